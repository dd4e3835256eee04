/*
 * Groups an ArrayList of ItemTaStatus entries with PaginationStatus and balance, cost and profile
 * fields; val fixes only the list reference, not its contents.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class TaStausListBean(
    val can_unlock: Boolean,
    val cost: String,
    val diamond_balance: Int,
    val list: ArrayList<ItemTaStatus>,
    val pagination: PaginationStatus,
    val avatar: String,
    val nickname: String
)
