/*
 * Holds task page data: daily and limited lists share LimitedTask, while gold, counts, tab and
 * date stay strings.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class NewTaskBean(
    val daily_tasks: ArrayList<LimitedTask>,
    val daily_todo_count: String,
    val default_tab: String,
    val gold: String,
    val limited_tasks: ArrayList<LimitedTask>,
    val server_date: String,
    val sign: SignTask
)
