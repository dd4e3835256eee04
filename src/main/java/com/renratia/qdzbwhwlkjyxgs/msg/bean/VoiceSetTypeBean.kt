/*
 * Wraps a single integer voice type in a data class.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class VoiceSetTypeBean(
    val voice_type: Int,
)
