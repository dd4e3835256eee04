/*
 * Holds an invite-code record with its owner user_id, gold and inviter totals, and timestamps.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

data class BindCodeBean(
    val created_at: Int,
    val id: Int,
    val invite_code: String,
    val total_gold: Int,
    val total_inviter: Int,
    val updated_at: Int,
    val user_id: Int
)
