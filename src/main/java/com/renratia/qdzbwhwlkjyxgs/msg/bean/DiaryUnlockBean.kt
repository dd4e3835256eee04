/*
 * Immutable holder for three strings: task id, status and result id.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class DiaryUnlockBean(val task_id: String, val status: String, val result_id: String)
