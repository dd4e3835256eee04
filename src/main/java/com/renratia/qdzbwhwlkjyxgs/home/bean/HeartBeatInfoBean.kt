/*
 * Holds availability, title, description, keywords, a rule image address and an official account
 * string.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

data class HeartBeatInfoBean(
    val available: Boolean,
    val description: String,
    val keywords: ArrayList<Keyword>,
    val official_account: String,
    val rule_image_url: String,
    val title: String
)
