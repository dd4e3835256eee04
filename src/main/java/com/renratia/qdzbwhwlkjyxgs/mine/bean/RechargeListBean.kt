/*
 * Value holder for a gold count, a list of ItemRecharge entries and an is_surprise_offer flag.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.util.ArrayList

data class RechargeListBean(
    val gold: Int,
    val list: ArrayList<ItemRecharge>,
    val is_surprise_offer: Boolean
)
