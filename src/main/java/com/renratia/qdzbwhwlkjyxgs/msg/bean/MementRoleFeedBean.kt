/*
 * Holds comment items with pagination, pending unlock, invite count and profile fields.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

import java.util.ArrayList

data class MementRoleFeedBean(
    val list: ArrayList<ItemComment>,
    val pagination: Pagination,
    val pending_unlock: PendingUnlock,
    val invited: Int,
    val background_url: String,
    val nickname: String,
    val avatar: String
)
