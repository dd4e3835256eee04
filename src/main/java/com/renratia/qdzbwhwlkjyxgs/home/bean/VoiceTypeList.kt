/*
 * Describes one voice type by value, name and description.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; onSelect is var, so selection can change in
 * place.
 */
data class VoiceTypeList(
    val value: Int,
    val name: String,
    val description: String,
    var onSelect: Boolean
): Serializable
