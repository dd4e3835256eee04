/*
 * Wraps one list of ItemVoice entries; equality compares the list element by element.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AccompanyVoiceBean(
    val list: List<ItemVoice>
)
