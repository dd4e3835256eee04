/*
 * Holds a single flag telling whether a message may be sent.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class SendMsgConfigBean(val can_send: Boolean)
