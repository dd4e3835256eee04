/*
 * Groups RoleCat entries under one feature_type string; the ArrayList of roles stays mutable.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class CatCharacterBean(
    val feature_type: String,
    val roles: ArrayList<RoleCat>
)
