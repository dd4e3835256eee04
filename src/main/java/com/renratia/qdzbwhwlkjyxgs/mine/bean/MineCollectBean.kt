package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * @describe  收藏实体类
 */
data class MineCollectBean(
    val limit: String,
    val list: ArrayList<ItemMineCollect>,
    val num: Int,
    val page: String,
    val total: Int
)
