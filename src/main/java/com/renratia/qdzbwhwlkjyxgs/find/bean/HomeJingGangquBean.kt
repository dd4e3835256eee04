/*
 * Plain data holder of four strings: icon, id, name and type.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class HomeJingGangquBean(
    val icon: String,
    val id: String,
    val name: String,
    val type: String
)
