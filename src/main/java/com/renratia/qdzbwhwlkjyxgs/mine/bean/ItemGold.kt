/*
 * Holds one gold record; num is a String, and created_at is an Int while updated_at is a Long.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemGold(
    val business_type: Int,
    val business_type_text: String,
    val created_at: Int,
    val id: Int,
    val num: String,
    val transaction_type: Int,
    val updated_at: Long,
    val user_id: Int
)
