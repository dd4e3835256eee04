/*
 * Same four fields as Pet, yet a separate type, so not interchangeable.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class PetCat(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
