/*
 * Holds three integer values as one immutable record.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class CardBean(
    val auth: Int,
    val skip: Int,
    val skip_duration: Int
)
