/*
 * Describes a pop-up by type and two URLs, serializable since every field is.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.io.Serializable

data class HomeVipPopBean(
    val jump_url: String,
    val pop_type: Int,
    val pop_url: String
):Serializable
