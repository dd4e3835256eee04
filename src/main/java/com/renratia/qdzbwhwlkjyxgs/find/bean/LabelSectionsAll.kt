/*
 * One label with its string id, name and numeric cate_id.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class LabelSectionsAll(
    val cate_id: Int,
    val id: String,
    val name: String
)
