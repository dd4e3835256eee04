/*
 * Holds three lists whose references are fixed, though each ArrayList's contents stay changeable.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class FeedbackFirstBean(
    val feedback_types: ArrayList<FeedbackType>,
    val help_types: ArrayList<HelpType>,
    val list: ArrayList<Item0>
)
