/*
 * Pairs a voice_id with a URL string held in try_url.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CopyVoiceBean(
    val try_url: String,
    val voice_id: String
)
