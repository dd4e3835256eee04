/*
 * Holds the same stage fields as Stage, plus a url and an integer amount.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class StageCat(
    val reward:String,
    val stage:Int,
    val status:String,
    val threshold:Int,
    val url:String,
    val amount:Int
)
