/*
 * Wraps a mutable list of ItemMeet that callers may change in place.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class MeetLabelBean(
    val list: MutableList<ItemMeet>
)
