/*
 * Wraps one story_id, typed String here, unlike the Int in ItemRecod.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class MeetClickBean(
    val story_id: String
)
