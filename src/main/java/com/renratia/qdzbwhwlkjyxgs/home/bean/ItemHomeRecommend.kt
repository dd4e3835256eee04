/*
 * Holds one recommended story with a list of characters; is_liked, like_count and comment_count
 * are var, so they can change after creation.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class ItemHomeRecommend(
    val character_name: String,
    val characters: ArrayList<CharacterHomeRecommend>,
    var comment_count: Int,
    val creator_id: String,
    val creator_name: String,
    val description: String,
    val detail_background: String,
    var is_liked: Boolean,
    var like_count: Int,
    val opening: String,
    val recommend_level: Int,
    val story_id: String,
    val type: Int
)
