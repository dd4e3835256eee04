/*
 * Wraps a single mutable list of ItemVip entries in one data holder.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class VipProductBean(
    val list: ArrayList<ItemVip>
)
