/*
 * Latest system message summary, with per-item unread count.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

/**
 * Only unread_count is var, so it can change after construction.
 */
data class SystemLatestBean(val id: String, val send_time: Long, val title: String, var unread_count: Int)
