/*
 * Read-only story conversation record; chat_bubbles_url is typed Bubble, unlike the other string
 * fields, and is_locked is Int.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class StoryCon(val avatar: String, val background_url: String, val conversation_id: String, val name: String, val story_id: String,val chat_url:String,val remark:String,val cover:String,val background_name:String,val chat_bubbles_url:Bubble,val is_locked:Int)
