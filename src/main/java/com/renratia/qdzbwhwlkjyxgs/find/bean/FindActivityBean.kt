/*
 * Holds one activity entry: ids, type, display name, image URL and an H5 page URL.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class FindActivityBean(
    val activity_id: String,
    val h5_url: String,
    val id: String,
    val image_url: String,
    val name: String,
    val type: String
)
