/*
 * Pairs a memory intensity value with its text, both strings.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class SetMemoryBean(
    val memory_intensity: String,
    val memory_intensity_text: String
)
