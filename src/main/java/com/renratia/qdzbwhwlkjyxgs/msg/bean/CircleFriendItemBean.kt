/*
 * An item id with its liker names and replies, both empty by default.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class CircleFriendItemBean(
    val id: String,
    val likedUserNames: List<String> = emptyList(),
    val replies: List<CircleFriendReplyBean> = emptyList()
)
