/*
 * Holds a numeric code, a Data payload and a message string.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CreateCharacterBadContentBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
