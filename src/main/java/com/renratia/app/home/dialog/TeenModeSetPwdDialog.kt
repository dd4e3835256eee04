/*
 * Collects a 4-character teen-mode password typed into etRealInput and mirrored into four display
 * boxes, then either verifies it or sets it with a repeat entry. onCreateView reads TeenModeStore
 * once to pick the mode, and the TextWatcher fills the boxes and hands a full entry to
 * handleCompletePassword. That method either closes teen mode, stores a new password, or clears
 * the input for another try. firstPassword is the only state carried between entries.
 */
package com.renratia.app.home.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.oaid.ToastUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogSetTeenPasswordBinding
import com.renratia.qdzbwhwlkjyxgs.util.TeenModeStore

class TeenModeSetPwdDialog : DialogFragment() {
    /** 首次输入的密码，用于二次确认 */
    private var firstPassword: String? = null

    /** 关闭 / 开启青少年模式的回调 */
    private var onCloseTeen: Function0<Unit>? = null
    private var onOpenTeen: Function0<Unit>? = null


    companion object {
        fun newInstance(onCloseTeen: Function0<Unit>, onOpenTeen: Function0<Unit>) =
            TeenModeSetPwdDialog().apply {
                this.onCloseTeen = onCloseTeen
                this.onOpenTeen = onOpenTeen
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogSetTeenPasswordBinding.inflate(inflater, container, false)


        val teenModeStatus = TeenModeStore.isOpen()
        // Computed once when the view is built. Open with a stored password means verify; open
        // without a password, or closed, means the two-entry set flow.
        val needVerifyPassword = teenModeStatus && TeenModeStore.hasPassword()
        if (needVerifyPassword) {
            binding.tvTitle.text = "输入密码"
        } else {
            binding.tvTitle.text = "设置密码"
        }
        val boxes = arrayOf(
            binding.tvCode1,
            binding.tvCode2,
            binding.tvCode3,
            binding.tvCode4
        )

        // 输入框获取焦点
        binding.etRealInput.requestFocus()


        binding.etRealInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each box shows the character at its index or stays blank; for example, "12" fills
            // boxes one and two and empties three and four.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // 更新显示
                for (i in boxes.indices) {
                    if (i < text.length) {
                        boxes[i].text = text[i].toString()
                    } else {
                        boxes[i].text = ""
                    }
                }

                // 输入满 4 位，自动提交
                if (text.length == 4) {
                    handleCompletePassword(text, binding, teenModeStatus, needVerifyPassword)
                }
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // 设置宽度为屏幕的 80%
        val widthInPixels = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(widthInPixels, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    /**
     * 输入满4位后自动处理：
     * 需要验证时校验密码，否则两次输入一致后保存密码
     */
    private fun handleCompletePassword(
        text: String,
        binding: DialogSetTeenPasswordBinding,
        teenModeStatus: Boolean,
        needVerifyPassword: Boolean
    ) {
        // 情况一：已开启青少年模式且已设密码，直接验证密码
        if (needVerifyPassword) {
            if (TeenModeStore.verifyPassword(text)) {
                onCloseTeen?.invoke()
                dismiss()
            } else {
                ToastUtil.show("和开启青少年模式设置的密码不一致，请重新再输入")
                clearInput(binding)
            }
            return
        }
        // 情况二：设置密码，验证再次输入的密码是否一致
        val first = firstPassword
        // firstPassword is not saved in a Bundle, so a recreated dialog starts the two-entry flow
        // over.
        if (first == null) {
            // 第一次输入，缓存 text，进入第二次
            firstPassword = text
            binding.tvTitle.text = "再一次设置密码"
            // clearInput's setText("") fires afterTextChanged again with empty text, which blanks
            // all four boxes and, at length 0, does not resubmit.
            clearInput(binding)
            return

        }

        // 第二次输入，判断是否与第一次一致
        if (text != first) {
            // 不一致，重置状态
            firstPassword = null
            // For example, "1234" then "1243" lands here, and the next entry is treated as a new
            // first one.
            binding.tvTitle.text = "设置密码"
            ToastUtil.show("两次密码不一致，请重新设置")
            clearInput(binding)
            return
        }

        // 两次一致，保存密码，
        TeenModeStore.savePassword(text)
        // Teen mode already open but without a password ends here too. The new password is stored,
        // but onCloseTeen is not called, so the user must trigger closing again.
        if (teenModeStatus) {
            ToastUtil.show("已重新设置青少年模式密码，请再次点击关闭")
        } else {
            onOpenTeen?.invoke()
        }
        dismiss()
    }

    /** 清空真实输入框并把焦点放回，保证光标可见 */
    private fun clearInput(binding: DialogSetTeenPasswordBinding) {
        binding.etRealInput.setText("")
        binding.etRealInput.requestFocus()
    }
}
