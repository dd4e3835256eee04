/*
 * Watches the message input and, when a single '@' is typed, stores its index in the fragment's
 * pendingAtTriggerIndex and posts a check that opens the @ dialog. While the fragment's
 * ignoreAtInputChange is set, every change is ignored, and a pending index of -1 stops the dialog.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.text.Editable
import android.text.TextWatcher

class AtInputTextWatcher(private val fragment: IMGroupMsgFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 空实现，我们只关注输入
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (fragment.ignoreAtInputChange) return

        // count == 1 limits this to one inserted character, so pasting "a@b" (count 3) does not
        // trigger; the bounds check keeps s[start] from indexing out of range.
        if (count == 1 && s != null && start >= 0 && start < s.length && s[start] == '@') {
            // 仅当输入@字符时
            // 记录触发位置并显示对话框
            fragment.pendingAtTriggerIndex = start

            // 投递到输入框的消息队列中再显示对话框
            val binding = fragment.binding
            // Posting runs the check on the view's message queue after this callback returns, so
            // the dialog opens once the text change has been applied.
            binding.etContent.post {
                showAtDialogIfReady(fragment)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // 空实现，我们只关注输入
    }

    companion object {
        // 延迟执行时确认页面仍在且触发位置有效，再显示@对话框
        fun showAtDialogIfReady(fragment: IMGroupMsgFragment) {
            // isAdded covers the fragment being detached between the post and its run.
            if (fragment.isAdded && fragment.pendingAtTriggerIndex != -1) {
                fragment.showAtCharacterDialog()
            }
        }
    }
}
