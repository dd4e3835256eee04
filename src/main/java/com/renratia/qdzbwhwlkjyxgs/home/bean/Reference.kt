package com.renratia.qdzbwhwlkjyxgs.home.bean

/** A reference entry of the seeding task: a title and its pictures. */
data class Reference(
    val title: String,
    val images: List<String>,
)
