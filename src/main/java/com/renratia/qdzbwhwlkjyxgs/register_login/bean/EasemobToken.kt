/*
 * Holds an Easemob access token, its expires_in value, and the associated user.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

data class EasemobToken(
    val access_token: String,
    val expires_in: Int,
    val user: User
)
