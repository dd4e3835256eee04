/*
 * Wraps a single list of ItemCharacter entries; data class equality compares the whole list.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AccompanyCharacterBean(
    val list: List<ItemCharacter>
)
