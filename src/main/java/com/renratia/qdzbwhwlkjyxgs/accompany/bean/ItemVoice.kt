/*
 * Describes one voice entry; only status can change after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class ItemVoice(
    val id: String,
    val name: String,
    val url: String,
    var status: Boolean
)
