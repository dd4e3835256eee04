/*
 * Carries two identifiers and a status, all as non-null strings, with equality and copy generated
 * by the data class.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class UnlockStatusBean(
    val task_id: String,
    val record_id: String,
    val status: String
)
