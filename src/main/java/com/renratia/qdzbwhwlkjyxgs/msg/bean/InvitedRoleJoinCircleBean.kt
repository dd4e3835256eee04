package com.renratia.qdzbwhwlkjyxgs.msg.bean

//邀请角色加入圈子
data class InvitedRoleJoinCircleBean(
    val activated_at: Int,
    val active: Int,
    val character_id: Int,
    val conversation_id: Int,
    val diamond: Int,
    val expires_at: Int,
    val id: Int,
    val story_id: Int
)
