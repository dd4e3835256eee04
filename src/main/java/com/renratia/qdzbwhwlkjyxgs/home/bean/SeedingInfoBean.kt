/*
 * Groups text, a rule image URL and a mutable ArrayList of Reference items.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class SeedingInfoBean(
    val description: String,
    val references: ArrayList<Reference>,
    val rule_image_url: String,
    val title: String
)
