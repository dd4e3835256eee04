/*
 * Immutable account record with Long created/modified values and string identifiers.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

data class User(
    val activated: Boolean,
    val created: Long,
    val modified: Long,
    val type: String,
    val username: String,
    val uuid: String
)
