/*
 * Value for a named item with explain text and Int timestamps.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ChatModleBean(
    val created_at: Int,
    val id: String,
    val name: String,
    val updated_at: Int,
    val explain: String,
    val is_discount: String,
    var status: Boolean,
    var num: String,
)
