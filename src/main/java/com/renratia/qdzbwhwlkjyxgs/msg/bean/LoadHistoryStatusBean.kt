/*
 * Pairs two Int status values, one for conversation list loading and one for message history
 * loading.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class LoadHistoryStatusBean(
    val conversation_list_done: Int,
    val message_history_done: Int
)
