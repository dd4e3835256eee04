/*
 * Pairs a story id with its report flag; both are read-only.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class ReportStoryBean(
    val is_report: Boolean,
    val story_id: Int
)
