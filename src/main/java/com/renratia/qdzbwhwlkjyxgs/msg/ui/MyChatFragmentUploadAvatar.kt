/*
 * Uploads a picked image and posts it as a chat message. upload fetches temporary storage
 * credentials through postOssBean on the IO dispatcher, initialises OSSUtils with them and uploads
 * the file under a generated name. It then appends a local message to the fragment's adapter,
 * scrolls to it, shows the typing indicator and sends the uploaded path. If that send fails,
 * handleUploadError removes the pending item in the 400 and 410 cases and hides the indicator.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import app.oaid.ToastUtil

import android.content.Intent
import android.text.TextUtils
import com.drake.net.exception.ResponseException
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal object MyChatFragmentUploadAvatar {
    fun scrollToLatest(binding: FragmentChatMsgBinding, fragment: MyChatFragment) {
        val recyclerView = binding.recyclerView
        val lastItemPosition = fragment.myChatMsgAdapter.itemCount - 1
        recyclerView.scrollToPosition(lastItemPosition)
    }

    fun postScrollToLatest(binding: FragmentChatMsgBinding, fragment: MyChatFragment) {
        // The scroll is delayed by 100 ms on the RecyclerView's queue. When the runnable runs, it
        // gets the binding again through withBinding instead of reusing the one passed here.
        val helper = Runnable { scrollAfterBinding(fragment) }
        val delayMs = 100L
        binding.recyclerView.postDelayed(helper, delayMs)
    }

    fun scrollAfterBinding(fragment: MyChatFragment) {
        fragment.withBinding { binding -> scrollToLatest(binding, fragment) }
    }

    fun handleUploadError(fragment: MyChatFragment, placeholder: ItemMsgList, scope: aa.d_2, error: Throwable) {
        // Tag 410 shows a recharge dialog whose two actions open the task center and the diamond
        // page, and it drops the pending item.
        if (error is ResponseException && error.tag == 410) {
            val content = "当前金币与极钻额度已经耗尽~\n请补充账户余额，恢复对话。"
            val dialog = RechargeDialog.newInstance("额度耗尽", content, { openTaskCenter(fragment) }, { openDiamondPage(fragment) })
            dialog.show(fragment.childFragmentManager, "")
            // indexOf gives -1 once the item is gone from the list, so removal is skipped instead
            // of using an invalid index.
            val position = fragment.myChatMsgAdapter.items.indexOf(placeholder)
            if (position != -1) {
                fragment.myChatMsgAdapter.removeAt(position)
            }
        } else if (error is ResponseException && error.tag == 400) {
            val position = fragment.myChatMsgAdapter.items.indexOf(placeholder)
            if (position != -1) {
                fragment.myChatMsgAdapter.removeAt(position)
            }
            val msg = error.message
            if (msg != null && msg.isNotEmpty()) {
                ToastUtil.show(error.message)
            }
        }
        // Runs for every error, so the typing indicator is switched off even when the item stays.
        val chatActivity = fragment.activity as? ChatActivity
        chatActivity?.showTypingStatus(false)
    }

    fun openTaskCenter(fragment: MyChatFragment) {
        val intent = Intent(fragment.context, TaskCentryActivity::class.java)
        fragment.startActivity(intent)
    }

    fun openDiamondPage(fragment: MyChatFragment) {
        val intent = Intent(fragment.context, MyDiamondActivity::class.java)
        fragment.startActivity(intent)
    }

    suspend fun CoroutineScope.upload(fragment: MyChatFragment, path: String) {
        // Fetch temporary OSS credentials off the main thread
        val ossBean: OssBean = y9.b_2(async(a4.a_2.w(Dispatchers.IO, Dispatchers.IO)) {
            postOssBean(this, "/api/upload/stsToken", null, null)
        }).c()
        OSSUtils.init(fragment.requireContext(), ossBean.accessKeyId, ossBean.accessKeySecret, ossBean.securityToken, ossBean.endpoint, ossBean.bucket)
        val timestamp = System.currentTimeMillis()
        // A timestamp plus a 100..999 suffix gives names like chat_send_12345_678.jpg.
        val randomSuffix = (100..999).random()
        val fileName = "chat_send_" + timestamp + "_" + randomSuffix + ".jpg"
        // A slash is appended only when missing: "img" becomes "img/", and "img/" is kept.
        val cleanedDir = if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/"
        val fullPath = cleanedDir + fileName
        val uploadPath = OSSUtils.uploadFile(ossBean.bucket, fullPath, path, ossBean.host)
        // An empty upload result ends the method before anything is added or sent.
        if (TextUtils.isEmpty(uploadPath)) {
            return
        }
        fragment.lastMsgDisplayTime = 0L
        val currentTimestamp = (System.currentTimeMillis() / 1_000).toInt()
        // conversation_id and chat_user_id must be set beforehand, or the !! casts throw. A null
        // avatar becomes the empty string.
        val localMsg = ItemMsgList(
            fragment.avatar ?: "",
            "",
            fragment.conversation_id!!,
            currentTimestamp,
            "",
            0,
            0,
            1,
            "",
            fragment.chat_user_id!!,
            1,
            0L,
            fragment.chat_user_id!!,
            false,
            0,
            "",
            "0",
            false,
            uploadPath,
            "3",
            "",
            "",
            ""
        )
        // The action flag is cleared on the current last message and that row is rebound. An empty
        // adapter gives -1 and skips this.
        val lastIndex = fragment.myChatMsgAdapter.itemCount - 1
        if (lastIndex >= 0) {
            val lastMsg = fragment.myChatMsgAdapter.getItem(lastIndex) as ItemMsgList?
            if (lastMsg != null && lastMsg.showActions) {
                lastMsg.showActions = false
                fragment.myChatMsgAdapter.notifyItemChanged(lastIndex)
            }
        }
        fragment.myChatMsgAdapter.add(localMsg)
        fragment.withBinding { binding -> postScrollToLatest(binding, fragment) }
        val chatActivity = fragment.activity as? ChatActivity
        chatActivity?.showTypingStatus(true)
        // Send the uploaded image as a message; errors are handled against the pending item
        val coroutine = ca.b_2.d(fragment) {
            fragment.postSendMsg(uploadPath, null)
        }
        // The handler receives the same localMsg instance that was added above, so
        // handleUploadError can locate and remove it.
        coroutine.a = { error -> handleUploadError(fragment, localMsg, this, error) }
    }
}
