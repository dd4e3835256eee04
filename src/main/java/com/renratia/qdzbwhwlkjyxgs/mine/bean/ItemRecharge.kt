package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * @FileName:充值item
 */
data class ItemRecharge(
    val give_num: Int,
    val id: String,
    val is_recharged: Boolean,
    val name: String,
    val num: String,
    val price: String,
    var selectStatus: Boolean,
    val free_gift_num: String,
    val reward_type: Int
)
