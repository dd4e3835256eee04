/*
 * Holds an immutable id and name string pair, with data-class equality, copy and destructuring.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class CatGetCatBean(
    val id: String,
    val name: String
)
