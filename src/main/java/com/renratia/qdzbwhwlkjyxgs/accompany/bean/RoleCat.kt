/*
 * Holds one role's avatar, id, nickname, type, description, story id and conversation id.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class RoleCat(
    val avatar:String,
    val id:String,
    val nickname:String,
    val type:String,
    val dec:String,
    val story_id:String,
    val conversation_id:String
)
