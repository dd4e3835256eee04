package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * The generated toString prints AccessKeySecret and SecurityToken along with every other field.
 */
data class OssBean(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Bucket: String,
    val Endpoint: String,
    val Expiration: String,
    val SecurityToken: String,
    val dir: String,
    val host: String
)
