/*
 * Runs the identity check before account deletion: it loads the user's phone number, sends an SMS
 * code on request, gathers six single-character inputs and submits them. initData must finish
 * first, because the get-code button is enabled only when a phone of at least eight characters
 * arrives, and getSmsCodeData refuses to send while phone is still empty. A sent code starts the
 * shared 60-second countdown that blocks resending. The six input fields move focus forward on
 * entry and back on delete, and a successful verification opens DeleteAccountUI3 and closes this
 * screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiDeleteAccount2Binding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import app.oaid.ToastUtil

class DeleteAccountUI2 :
    BaseTitleActivity<UiDeleteAccount2Binding>() {

    override fun getViewBinding(layoutInflater: LayoutInflater) =
        UiDeleteAccount2Binding.inflate(layoutInflater)

    /**
     * Stays null until the visit request succeeds; it is the only source of the number sent to the
     * code endpoint.
     */
    private var phone: String? = null

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvCommit)
        binding.tvGetCode.isEnabled = false
        setTitleText("身份验证")
        binding.tvGetCode.setOnClickListener {
            getSmsCodeData()
        }
    }

    /**
     * 获取验证码数据
     */
    private fun getSmsCodeData() {
        val phoneVal = phone?.trim().orEmpty()
        if (phoneVal.isEmpty()) {
            ToastUtil.show("手机号加载中，请稍候")
            return
        }
        // The countdown starts only after await returns, so a failed send leaves the button usable
        // for another try.
        scopeDialog {
            Post<String>("/api/send-code") {
                json("phone" to phoneVal)
                converter = SerializationConverter()
            }.await()
            ToastUtil.show("获取验证码成功")
            // 开始倒计时
            myCountTime.start()
        }
    }

    override fun initData() {
        super.initData()
        scopeNetLife {
            val info = Post<UserInfoBean>("/api/user/visit").await()
            phone = info.phone.trim()

            val phoneVal = phone.orEmpty()
            // Eight or more characters keep the first three and last four from overlapping; for
            // example 13812345678 shows as 138****5678.
            if (phoneVal.length >= 8) {
                binding.tvContent.text =
                    "+86　${phoneVal.take(3)}****${phoneVal.takeLast(4)}"
                binding.tvGetCode.isEnabled = true
            } else {
                binding.tvContent.text = "手机号获取失败"
            }
        }.catch {
            // On failure the button stays disabled, so no code can be requested without a loaded
            // phone.
            binding.tvGetCode.isEnabled = false
            ToastUtil.show("获取手机号失败，请稍后重试")
        }
    }

    /**
     * 验证码重发倒计时
     */
    private var myCountTime = MyCountTime(60 * 1000, 1 * 1000)

    /**
     * Inner class so it can reach binding; onTick blocks clicks and shows the seconds left, and
     * onFinish restores the click and the original label.
     */
    inner class MyCountTime constructor(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this@DeleteAccountUI2,
                    R.color.tab_select
                )
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Integer division truncates, so 59800 ms remaining shows as 59.
            binding.tvGetCode.text = (millisUntilFinished / 1000).toString() + "s后重新获取"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@DeleteAccountUI2, R.color.color_a4))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching views after the activity is gone.
        myCountTime.cancel()
    }

    override fun initEvent() {
        super.initEvent()
        val codeInputs = listOf(
            binding.etCode1, binding.etCode2, binding.etCode3,
            binding.etCode4, binding.etCode5, binding.etCode6
        )

        // Each listener captures its own index, which picks the neighbour field for focus moves.
        codeInputs.forEachIndexed { index, editText ->
            // 只接受数字输入
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // 设置退格键处理
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Backspace on an empty field past the first moves focus back with the cursor
                    // at the end, without deleting the previous digit; returning true consumes the
                    // key, while false lets normal deletion run.
                    when {
                        editText.text.isEmpty() && index > 0 -> {
                            // 当前框为空，移动到前一个框并将光标置于末尾
                            codeInputs[index - 1].requestFocus()
                            codeInputs[index - 1].setSelection(codeInputs[index - 1].text.length)
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                // Any non-empty text moves focus forward except from the last field; then every
                // field must hold exactly one character, so one holding two keeps commit disabled.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // 如果输入了文字且不是最后一个输入框
                    if (!s.isNullOrEmpty() && index < codeInputs.lastIndex) {
                        // 自动跳转到下一个输入框
                        codeInputs[index + 1].requestFocus()
                    }

                    // 检查所有输入框是否都已填写
                    val allFilled = codeInputs.all { it.text.length == 1 }
                    // 更新提交按钮状态
                    binding.tvCommit.isEnabled = allFilled
                    binding.tvCommit.alpha = if (allFilled) 1f else 0.45f

                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

        // 初始化提交按钮状态
        binding.tvCommit.isEnabled = false
        // Matches the watcher's unfilled state, since no text change has run yet.
        binding.tvCommit.alpha = 0.45f


        binding.tvCommit.setOnClickListener {
            // Joins in field order, so fields 1 to 6 give "123456"; an empty field shortens the
            // result.
            val smsCode = codeInputs.joinToString("") { it.text }
            verifySmsCode(smsCode)
        }
    }


    /**
     * 提交验证码
     */
    private fun verifySmsCode(smsCode: String) {
        // Repeats the button guard, catching a short code if the button was reached anyway.
        if (smsCode.length != 6) {
            ToastUtil.show("请输入6位验证码")
            return
        }

        scopeDialog {
            Post<String>("/api/user/logout/verify-code") {
                json("code" to smsCode)
                converter = SerializationConverter()
            }.await()
            // Runs only after verification succeeds; finish removes this step so back does not
            // return to it.
            startActivity(Intent(this@DeleteAccountUI2, DeleteAccountUI3::class.java))
            finish()
        }
    }
}
