package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 *描述：我的人设数据实体类
 *
 */
data class MineCharacterBean(
    val limit: String,
    val list: ArrayList<ItemMineCharacter>,
    val num: Int,
    val page: String,
    val total: Int,
    val type_counts: TypeCounts
)
