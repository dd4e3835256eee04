/*
 * Links a comment id to its report count; both are required.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class CircleReportBean(
    val comment_id: String,
    val report_count: Int
)
