/*
 * Bundles one Cat with a cat red-dot flag and a list of guide red-dot strings.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class CatHouseDetailBean(
    val cat: Cat,
    val cat_red_dot: Boolean,
    val guide_red_dot: List<String>
)
