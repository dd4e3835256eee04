/*
 * Pairs a mutable ArrayList of ItemFirst entries with a Pagination and three strings.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

import java.util.ArrayList

data class DiaryListBean(
    val list: ArrayList<ItemFirst>,
    val pagination: Pagination,
    val avatar: String,
    val nickname: String,
    val diary_card_num: String
)
