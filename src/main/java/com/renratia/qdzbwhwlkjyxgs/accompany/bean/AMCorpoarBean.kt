/*
 * Immutable value holder for a text content plus integer id, mode and type codes.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AMCorpoarBean(
    val content: String,
    val id: Int,
    val mode: Int,
    val type: Int
)
