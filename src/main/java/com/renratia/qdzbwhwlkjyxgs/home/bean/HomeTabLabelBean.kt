/*
 * Pairs a category name with its id, both kept as strings.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class HomeTabLabelBean(
    val cate_name: String,
    val id: String
) {
}
