/*
 * Carries a single url string as an immutable data class, not Serializable.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class UploadLogBean(
    val url:String
)
