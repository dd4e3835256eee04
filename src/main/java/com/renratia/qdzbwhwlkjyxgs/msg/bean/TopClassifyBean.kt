/*
 * Holds one top-level category record with its sort order and timestamps.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class TopClassifyBean(
    val created_at: Int,
    val id: String,
    val sort: Int,
    val title: String,
    val updated_at: Int
)
