/*
 * Orders EMMessage objects by ascending msgTime, so earlier messages sort before later ones.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.hyphenate.chat.EMMessage

import java.util.Comparator

class AppendHistoryMessagesCompareBy : Comparator<EMMessage> {
    override fun compare(first: EMMessage, second: EMMessage) = compareValues(first.msgTime, second.msgTime)
}
