/*
 * Holds a saved chat background record with its image URL, type and timestamps.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class SaveChatBgBean(val created_at: Int, val id: String, val image_type: Int, val name: String,
                          val updated_at: Int, val url: String, val user_id: Int)
