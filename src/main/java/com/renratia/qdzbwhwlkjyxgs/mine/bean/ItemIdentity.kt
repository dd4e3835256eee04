/*
 * Holds one identity record as Serializable data; only status and selectStatus can change after
 * construction.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.io.Serializable

data class ItemIdentity(
    val created_at: Int,
    val gender: Int,
    val id: String,
    val identification: String,
    val is_edit: Int,
    val name: String,
    var status:Int,
    val user_id: Int,
    var selectStatus: Boolean
): Serializable{
}
