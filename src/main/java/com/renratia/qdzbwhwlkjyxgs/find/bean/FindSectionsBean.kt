/*
 * Groups FindStory entries under one section's id, title and subtitle.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class FindSectionsBean(
    val id: String,
    val stories: ArrayList<FindStory>,
    val subtitle: String,
    val title: String
)
