/*
 * Serializable member record whose id, weigh and prologue can be changed after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

import java.io.Serializable

data class MyGroupMemberBean(
    val avatar: String,
    val title: String,
    var id: String,
    var weigh: Int,
    var prologue: String
) : Serializable
