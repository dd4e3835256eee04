/*
 * One story entry with cover, title, id, type code and Label8 labels.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

import com.renratia.qdzbwhwlkjyxgs.home.bean.Label8

data class FindStory(
    val cover: String,
    val labels: ArrayList<Label8>,
    val story_id: String,
    val title: String,
    val type: Int
)
