/*
 * Holds a string id with an integer total, immutably.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class CardTopBean(
    val id: String,
    val total: Int
)
