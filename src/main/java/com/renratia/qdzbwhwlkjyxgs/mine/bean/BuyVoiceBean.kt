/*
 * Immutable record of one Boolean flag plus two amounts held as strings.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class BuyVoiceBean(
    val differ_diamond: String,
    val is_buy: Boolean,
    val user_diamond: String
)
