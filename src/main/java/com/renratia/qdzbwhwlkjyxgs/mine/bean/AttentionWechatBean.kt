/*
 * Holds seven immutable, non-null values, six strings and one Int; as a data class it compares by
 * value and supports copy.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class AttentionWechatBean(
    val action: String,
    val action_token: String,
    val confirm_after: Int,
    val name: String,
    val qr_code: String,
    val task_key: String,
    val wechat_id: String
)
