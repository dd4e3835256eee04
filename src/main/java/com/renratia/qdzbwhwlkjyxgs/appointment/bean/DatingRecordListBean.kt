/*
 * Carries one page of ItemDatingRecord entries with page, page_size and total counters, plus
 * avatar, nickname, cost and card-count strings.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class DatingRecordListBean(
    val avatar: String,
    val cost: String,
    val dating_card_num: String,
    val list: ArrayList<ItemDatingRecord>,
    val nickname: String,
    val page: Int,
    val page_size: Int,
    val total: Int
)
