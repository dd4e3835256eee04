package com.renratia.qdzbwhwlkjyxgs.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * The generated toString prints accessKeySecret and securityToken along with every other field. The server names
 * the credential fields with a capital letter.
 */
data class OssBean(
    @SerializedName("AccessKeyId") val accessKeyId: String,
    @SerializedName("AccessKeySecret") val accessKeySecret: String,
    @SerializedName("Bucket") val bucket: String,
    @SerializedName("Endpoint") val endpoint: String,
    @SerializedName("Expiration") val expiration: String,
    @SerializedName("SecurityToken") val securityToken: String,
    val dir: String,
    val host: String
)
