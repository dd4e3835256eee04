/*
 * Pairs a fixed title with a status flag that stays writable after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AccompanyTimeBean(
    val title: String,
    var status: Boolean
)
