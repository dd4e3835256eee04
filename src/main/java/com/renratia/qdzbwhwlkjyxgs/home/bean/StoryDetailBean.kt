/*
 * Holds one story's detail record as an immutable data class, with nested character and label
 * lists; implementing Serializable lets a whole instance, lists included, go through Java object
 * serialization.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import java.io.Serializable

/**
 * Generated equals and hashCode compare every field, including both ArrayLists by contents;
 * writing an instance fails unless each element type in those lists is also Serializable.
 */
data class StoryDetailBean(
    val aside: String,
    val avatar: String,
    val character_ids: String,
    val characters: ArrayList<Character>,
    val chat_count: String,
    val cover: String,
    val created_at: Int,
    val deleted_at: String,
    val description: String,
    val id: String,
    val is_collect: Int,
    val is_deleted: Int,
    val is_private: Int,
    val label: ArrayList<ItemLabel>,
    val name: String,
    val output_format: String,
    val rules: String,
    val setting: String,
    val status: Int,
    val title: String,
    val type: Int,
    val updated_at: Int,
    val user_id: String,
    val background_name: String, // 场景
    val background_url: String, // 场景
    val detail_url: String,
    val chat_url: String,
    val user_avatar: String,
    val is_discussion_show: Boolean,
    val is_report: Boolean,
    val work_type: Int,
) : Serializable
