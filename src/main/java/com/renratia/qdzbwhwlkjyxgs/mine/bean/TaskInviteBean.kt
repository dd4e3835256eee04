/*
 * Holds two flags and an invite code; both totals are strings, not numbers.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class TaskInviteBean(
    val has_bind: Boolean,
    val invite_code: String,
    val is_timeout: Boolean,
    val total_gold: String,
    val total_inviter: String
)
