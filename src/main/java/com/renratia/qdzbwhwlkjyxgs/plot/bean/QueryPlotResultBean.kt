/*
 * Carries a task's id, status and error message, each kept as a plain string.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class QueryPlotResultBean(
    val task_id: String,
    val status: String,
    val error_message: String
)
