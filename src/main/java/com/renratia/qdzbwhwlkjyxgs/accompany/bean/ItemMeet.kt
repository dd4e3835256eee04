/*
 * Has the same id and name shape as CatGetCatBean but is a distinct type.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class ItemMeet(
    val id: String,
    val name: String
)
