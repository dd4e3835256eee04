/*
 * Read-only sign record for one user; created_at and updated_at are Int, while last_sign_date is a
 * String.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class TaskSignBean(
    val created_at: Int,
    val day: Int,
    val id: Int,
    val last_sign_date: String,
    val updated_at: Int,
    val user_id: Int
)
