/*
 * Describes one stage by its reward, stage number, status and integer threshold.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class Stage(
    val reward:String,
    val stage:Int,
    val status:String,
    val threshold:Int
)
