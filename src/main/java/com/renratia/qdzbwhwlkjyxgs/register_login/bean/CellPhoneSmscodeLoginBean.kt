/*
 * Holds the SMS-code login result: tokens, openid, the user, an EasemobToken, and the
 * registration, auth and logout-applied state.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

data class CellPhoneSmscodeLoginBean(
    val easemob_token: EasemobToken,
    val openid: String,
    val token: String,
    val user: UserX,
    val isFirstRegister: Boolean,
    val real_auth_status: Real_Auth_Status,
    val is_logout_applied: Boolean
)
