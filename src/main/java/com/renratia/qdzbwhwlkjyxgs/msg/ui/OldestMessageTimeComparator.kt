/*
 * Sorts EMMessage elements by message time, oldest first; equal times give 0, and other element
 * types fail the cast.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMMessage
import java.util.Comparator

class OldestMessageTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val tmpMsg1 = o1 as EMMessage
        val tmpMsg2 = o2 as EMMessage
        return tmpMsg1.msgTime.compareTo(tmpMsg2.msgTime)
    }
}
