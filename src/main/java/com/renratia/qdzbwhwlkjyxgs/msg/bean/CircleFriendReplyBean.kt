/*
 * A reply's author, text and optional target name, which is null when omitted.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class CircleFriendReplyBean(
    val userName: String,
    val content: String,
    val replyUserName: String? = null // 可为空
)
