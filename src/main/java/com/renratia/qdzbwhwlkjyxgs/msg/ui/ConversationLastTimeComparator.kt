/*
 * Orders conversations by the wrapped comparator first, breaking ties so the conversation with the
 * newest last message comes first.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMConversation
import java.util.Comparator

class ConversationLastTimeComparator(
    private val previous: Comparator<EMConversation>
) : Comparator<EMConversation> {
    override fun compare(base: EMConversation, target: EMConversation): Int {
        val result = previous.compare(base, target)
        if (result != 0) {
            return result
        }
        // Operands are reversed for descending time, and a missing last message counts as 0, so it
        // sorts last.
        return (target.lastMessage?.msgTime ?: 0L).compareTo(base.lastMessage?.msgTime ?: 0L)
    }
}
