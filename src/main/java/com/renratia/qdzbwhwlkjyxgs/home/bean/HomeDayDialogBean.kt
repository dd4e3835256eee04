/*
 * Pairs a gold amount with an is_pop flag.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class HomeDayDialogBean(
    val gold: Int,
    val is_pop: Boolean
)
