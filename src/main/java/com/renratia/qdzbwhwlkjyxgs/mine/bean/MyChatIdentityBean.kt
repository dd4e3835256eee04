package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 *描述：我的对话身份实体类
 *
 */
data class MyChatIdentityBean(
    val list: ArrayList<ItemIdentity>,
    val total: Int
)
