/*
 * Groups fourteen lists of strings into one immutable value, compared by content through the data
 * class.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Data(
    val description: List<String>,
    val habit: List<String>,
    val interact: List<String>,
    val nickname: List<String>,
    val personality: List<String>,
    val prologue: List<String>,
    val setting: List<String>,
    val title: List<String>,
    val name1: List<String>,
    val name2: List<String>,
    val name3: List<String>,
    val name4: List<String>,
    val name5: List<String>,
    val name6: List<String>
)
