/*
 * Plain holder for a publisher's avatar, name and two identifiers, all strings.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Publisher(
    val avatar: String,
    val name: String,
    val uid: String,
    val user_id: String
)
