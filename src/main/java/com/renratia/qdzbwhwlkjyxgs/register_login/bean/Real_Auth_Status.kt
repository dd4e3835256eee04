/*
 * Immutable holder of eight boolean flags: the account's verification and age status, and which
 * actions need real-name authentication.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

data class Real_Auth_Status(
    val is_real_auth: Boolean,
    val is_teenager: Boolean,
    val is_nonage: Boolean,
    val is_recharge_amount_reached: Boolean,
    val need_global_real_auth: Boolean,
    val need_character_real_auth: Boolean,
    val need_recharge_real_auth: Boolean,
    val need_message_real_auth: Boolean
)
