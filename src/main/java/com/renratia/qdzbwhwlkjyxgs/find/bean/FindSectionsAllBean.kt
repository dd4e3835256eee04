/*
 * One page of a section's items plus its id, title, subtitle, image and paging.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class FindSectionsAllBean(
    val image_url: String,
    val limit: Int,
    val list: ArrayList<ItemSectionsAll>,
    val page: Int,
    val section_id: Int,
    val subtitle: String,
    val title: String,
    val total: Int
)
