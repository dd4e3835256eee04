/*
 * Summary of avatar, name, red-dot flag and moment count.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class MementRoleTopBean(
    var avatar: String,
    val name: String,
    var has_red_dot: Int,
    var moments: Int
)
