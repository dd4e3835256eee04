/*
 * Holds one discussion together with a page of its replies and the paging details.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

data class DiscussDetailReplayListBean(
    val discussion: Discussion,
    val replies: ArrayList<Reply>,
    val reply_pagination: ReplyPagination
)
