/*
 * Pairs two mutable lists, one of Created entries and one of Recent entries.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class UserInvitedRolesCircleBean(
    val created: ArrayList<Created>,
    val recent: ArrayList<Recent>
)
