/*
 * Same fields as Publisher, except that uid is an Int rather than a String.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class PublisherDetail(
    val avatar: String,
    val name: String,
    val uid: Int,
    val user_id: String
)
