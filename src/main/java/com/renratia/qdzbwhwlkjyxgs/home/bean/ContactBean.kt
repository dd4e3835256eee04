/*
 * Groups four Int values; data-class equality compares all four together.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class ContactBean(
    val chat: Int,
    val pop: Int,
    val skip: Int,
    val skip_duration: Int
)
