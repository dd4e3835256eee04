/*
 * Defers a chat bubble layout update so it can be posted as a Runnable. It holds the view holder,
 * the shared references and the speaker and bubble views, and when run passes them to a static
 * method on one of three chat adapter classes.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotChatMsgAdapter
import com.chad.library.adapter4.BaseMultiItemAdapter
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.q_2

class BubbleLayoutRunnable(
    val holder: RecyclerView.ViewHolder, val itemRef: Ref.ObjectRef<*>, val adapter: BaseMultiItemAdapter, val contentRef: Ref.ObjectRef<*>,
    val ivSpeakerRef: Ref.ObjectRef<*>, val llSpeaker: q_2, val llBubbleRef: Ref.ObjectRef<*>, val kind: Int,
) : Runnable {
    override fun run() {
        // kind 0 goes to GroupChatMsgListAdapter, 1 to IMChatMsgAdapter and any other value to
        // PlotChatMsgAdapter. The adapter is cast to that class, so a mismatched kind and adapter
        // throw ClassCastException.
        when (kind) {
            0 -> GroupChatMsgListAdapter.runBubbleLayoutUpdate(
                holder, itemRef, adapter as GroupChatMsgListAdapter, contentRef, ivSpeakerRef, llSpeaker,
                llBubbleRef,
            )
            1 -> IMChatMsgAdapter.applyNormalBubbleLayout(
                holder, itemRef, adapter as IMChatMsgAdapter, contentRef, ivSpeakerRef, llSpeaker,
                llBubbleRef,
            )
            else -> PlotChatMsgAdapter.postNormalBubbleLayout(
                holder, itemRef, adapter as PlotChatMsgAdapter, contentRef, ivSpeakerRef,
                llSpeaker, llBubbleRef,
            )
        }
    }
}
