/*
 * Sorts messages by ascending msgTime, so older messages come first and equal times tie.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.hyphenate.chat.EMMessage

class OldestMessageIdComparator : Comparator<EMMessage> {
    override fun compare(a: EMMessage, b: EMMessage): Int {
        return compareValues(a.msgTime, b.msgTime)
    }
}
