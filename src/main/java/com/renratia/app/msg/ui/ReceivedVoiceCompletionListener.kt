/*
 * Runs when playback of a received voice message ends. It marks the message as listened in the
 * chat SDK, then on the UI thread restores the voice icon. Only on the first play does it flag the
 * row as read and refresh it with the voice-status payload.
 */
package com.renratia.app.msg.ui

import android.media.MediaPlayer
import android.widget.ImageView
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

class ReceivedVoiceCompletionListener(
    val messageId: String?,
    val fragment: IMMsgListFragment,
    val ivVoiceIcon: ImageView,
    val voiceColor: Int,
    val item: IMMsgItemBean,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int
) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        val emMessage = messageId?.let { EMClient.getInstance().chatManager().getMessage(it) }
        emMessage?.let { EMClient.getInstance().chatManager().setVoiceMessageListened(it) }
        // getActivity returns null once the fragment is detached, and then the UI update is
        // skipped.
        fragment.getActivity()?.runOnUiThread {
            fragment.resetVoiceIcon(ivVoiceIcon, voiceColor)
            if (!item.voiceIsRead) {
                item.voiceIsRead = true
                adapter.notifyItemChanged(position, IMChatMsgAdapter.VOICE_LISTENER_STATUS)
            }
        }
    }
}
