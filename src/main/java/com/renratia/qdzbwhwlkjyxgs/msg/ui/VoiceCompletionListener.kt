/*
 * Runs when voice playback finishes. If the message id is non-null and the SDK finds the message,
 * it is marked as listened. Then, on the UI thread, resetVoiceItem restores the voice icon and
 * flags the item as read, using the adapter and position captured when the listener was created.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.media.MediaPlayer
import android.widget.ImageView
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

class VoiceCompletionListener(
    private val messageId: String?,
    private val fragment: IMMsgListFragment,
    private val ivVoiceIcon: ImageView?,
    private val voiceColor: Int,
    private val item: IMMsgItemBean,
    private val adapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>,
    private val position: Int
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer?) {
        messageId?.let {
            // A null lookup simply skips the listened flag; the UI reset still happens.
            val message = EMClient.getInstance().chatManager().getMessage(it)
            if (message != null) {
                EMClient.getInstance().chatManager().setVoiceMessageListened(message)
            }
        }
        // Skipped when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            resetVoiceItem(
                fragment,
                ivVoiceIcon,
                voiceColor,
                item,
                adapter,
                position
            )
        }
    }

    companion object {
        fun resetVoiceItem(
            fragment: IMMsgListFragment,
            view: ImageView?,
            voiceColor: Int,
            bean: IMMsgItemBean,
            adapter: com.chad.library.adapter4.BaseQuickAdapter<*, *>,
            position: Int
        ) {
            fragment.resetVoiceIcon(view!!, voiceColor)
            // Only the first completion updates the bean and notifies the adapter; replaying an
            // already read voice only resets the icon.
            if (!bean.voiceIsRead) {
                bean.voiceIsRead = true
                // The payload asks the adapter for a partial rebind of the row at the position
                // captured when playback started.
                adapter.notifyItemChanged(position, IMChatMsgAdapter.VOICE_LISTENER_STATUS_GIGHT)
            }
        }
    }
}
