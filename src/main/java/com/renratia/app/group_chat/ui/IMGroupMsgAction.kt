/*
 * Function object that holds a fragment, two captured values and a kind, and on invoke routes its
 * argument either to a send-check request builder or to a pending-message renderer.
 */
package com.renratia.app.group_chat.ui

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import java.io.Serializable
import kotlin.jvm.internal.q_2
import network.RequestBuilder

class IMGroupMsgAction(
    val fragment: IMGroupMsgFragment,
    val data: Any?,
    val extra: Serializable?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The kind fixes how data, extra and value are cast: kind 0 expects two Strings and a
        // RequestBuilder, any other kind an IMMsgItemBean, a q_2 and a view binding, and a
        // mismatch throws ClassCastException.
        return when (kind) {
            0 -> SendMsgCheckData.buildCheckParams(
                fragment,
                data as String,
                extra as String,
                value as RequestBuilder,
            )

            else -> IMGroupMsgFragment.renderPendingMessage(
                fragment,
                data as IMMsgItemBean,
                extra as q_2,
                value as FragmentChatImConversationBinding,
            )
        }
    }
}
