/*
 * Holds one page of message history, with a next-message cursor and page limit.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class OldUserMsgHistoryBean(val total: Int, val next_msg_id: String,
    val limit: Int, val list : ArrayList<MsgHistoryItem>)
