/*
 * Immutable holder for conversation id, cost and suggestions; the ArrayList itself stays mutable.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class InspirationReplyBean(
    val conversation_id: Int,
    val cost: Int,
    val suggestions: ArrayList<String>
)
