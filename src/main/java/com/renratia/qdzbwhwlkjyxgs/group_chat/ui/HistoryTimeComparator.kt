/*
 * Orders EMMessage items by ascending msgTime; non-EMMessage items throw ClassCastException.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.hyphenate.chat.EMMessage

import java.util.Comparator

class HistoryTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val m0 = o as EMMessage
        val m1 = o1 as EMMessage
        return compareValues(m0.msgTime, m1.msgTime)
    }
}
