/*
 * Serializable record in which only selectStatus can change, and a change also alters equals and
 * hashCode.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.io.Serializable

data class CharacterHomeRecommend(
    val avatar: String,
    val character_id: Int,
    val name: String,
    val opening: String,
	var selectStatus:Boolean
) : Serializable
