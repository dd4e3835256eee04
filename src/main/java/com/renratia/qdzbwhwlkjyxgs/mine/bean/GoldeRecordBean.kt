/*
 * Holds one page of ItemGold entries, with the same paging fields as FollowListBean.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class GoldeRecordBean(
    val limit: String,
    val list: ArrayList<ItemGold>,
    val num: Int,
    val page: String,
    val total: Int
)
