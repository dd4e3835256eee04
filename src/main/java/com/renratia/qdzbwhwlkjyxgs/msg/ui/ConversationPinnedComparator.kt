/*
 * Orders conversations so pinned ones come before unpinned ones.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMConversation
import java.util.Comparator

class ConversationPinnedComparator : Comparator<EMConversation> {
    override fun compare(base: EMConversation, target: EMConversation): Int {
        // Operands are reversed, so a pinned base against an unpinned target gives -1.
        return target.isPinned.compareTo(base.isPinned)
    }
}
