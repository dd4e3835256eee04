/*
 * Groups a voice count, diamond amounts kept as strings, a tool URL and a list of voice entries.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.util.ArrayList

data class VoiceBean(
    val voice_num: Int,
    val diamond: String,
    val original_diamond: String,
    val tool_url: String,
    val list: ArrayList<VoiceListBean>
)
