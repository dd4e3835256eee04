/*
 * Carries task_id, status and result_id, all as non-null strings.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class UnlockMementRoleBean(
    val task_id: String,
    val status: String,
    val result_id: String
)
