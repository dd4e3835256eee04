/*
 * Holds one detail record as immutable, non-null values, one of them a nested Content; as a data
 * class it gets equality, hashCode and copy from all eleven properties.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class TaStatusDetailBean(
    val character_avatar: String,
    val character_name: String,
    val content: Content,
    val error_message: String,
    val generated_at: Int,
    val id: Int,
    val is_new: Boolean,
    val sequence: Int,
    val status: String,
    val summary: String,
    val title: String
)
