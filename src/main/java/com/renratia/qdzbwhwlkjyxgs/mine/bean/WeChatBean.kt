/*
 * Holds seven string values; the package field needs backticks because package is a Kotlin
 * keyword.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class WeChatBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
) {

}
