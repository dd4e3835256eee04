/*
 * Describes one voice entry and supports Java serialization; status is its only var, so it can
 * change after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.io.Serializable

data class VoiceListBean(
    val created_at: Int,
    val gender: Int,
    val id: String,
    val name: String,
    val updated_at: Int,
    val url: String,
    val voice_id: String,
    var status: Boolean
) : Serializable {
}
