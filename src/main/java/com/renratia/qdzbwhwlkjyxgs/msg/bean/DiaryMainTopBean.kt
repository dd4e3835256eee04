/*
 * Mutable holder for a title, an avatar string and a diary list size.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class DiaryMainTopBean(
    var title: String,
    var avatar: String,
    var diaryListSize: Int
)
