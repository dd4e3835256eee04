/*
 * Shows a six-box SMS code screen for the phone number passed in the launching intent, requests a
 * code when it opens and logs in with the code the user enters. initView reads the phone number,
 * styles the agreement text and sends the first code request. initEvent wires the clicks and gives
 * each box listeners that move focus forward on input and back on delete, and that enable submit
 * only when all six boxes hold one character. Each completed send starts the shared 60-second
 * MyCountTime, which locks the resend label until it finishes and is cancelled in onDestroy.
 * Submitting needs the agreement flag and six single digits; it then posts the phone and code,
 * hands the result to LoginManage and closes the screen.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiLoginSmscodeInputBinding
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.GradientBorderDrawable
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

class LoginSmscodeInputUI :
    BaseViewBindingActivity<UiLoginSmscodeInputBinding>(), View.OnClickListener {
    /**
     * Read from the "phone" intent extra in initView and sent with both the code request and the
     * login request.
     */
    var phone: String? = null
    /**
     * True means the agreement is accepted; the reCb click flips it, and submit stops with a toast
     * while it is false.
     */
    private var cbStatus = true
    /**
     * One 60 000 ms countdown that ticks every 1000 ms, created with the activity and reused for
     * every resend.
     */
    var myCountTime = MyCountTime((60 * 1000).toLong(), 1000)

    override fun initView() {
        phone = intent.getStringExtra("phone")
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        setupAgreementText()
        GradientBackgroundUtil.apply(binding.tvCommit)
        binding.tvPhoneLabel.text = "验证码发送至手机+" + phone //设置文字
        getSmsCodeData()
    }

    /**
     * 设置可点击的用户协议和隐私政策样式
     */
    private fun setupAgreementText() {
        // 1. 获取TextView并开启点击功能
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // 2. 要处理的原始文本
        val text = binding.tvAgreement.text
        // The spans below use fixed indices, so the agreement text must be at least 21 characters
        // long, or setSpan throws.
        val spannableString = SpannableStringBuilder(text)

        // 3. 设置用户协议 (8, 14范围)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val jumpUrl = "https://www.app-site.example/agreement/userAgreement.html"
                MyWebViewUI.jump(jumpUrl, "用户协议", this@LoginSmscodeInputUI)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Only the underline is removed, so the link keeps the colour set by the
                // ForegroundColorSpan below.
                ds.isUnderlineText = false
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)),
            8,
            14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 4. 设置隐私政策 (15, 21范围)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val jumpUrl = "https://www.app-site.example/agreement/privacyAgreement.html"
                MyWebViewUI.jump(jumpUrl, "隐私政策", this@LoginSmscodeInputUI)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)),
            15,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 6. 应用样式
        binding.tvAgreement.text = spannableString
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivCancel.setOnClickListener(this)
        binding.reCb.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        val views: MutableList<EditText?> = mutableListOf(
            binding.etCode1,
            binding.etCode2,
            binding.etCode3,
            binding.etCode4,
            binding.etCode5,
            binding.etCode6
        )
        for (i in views.indices) {
            val editText = views[i]

            val drawable = GradientBorderDrawable(resources)
            // Every box gets its own GradientBorderDrawable instance, so the border state of one
            // box cannot affect another.
            editText!!.background = drawable
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // The loop index is passed so handleCodeKey knows which box is previous; i is 0 for
            // etCode1 and 5 for etCode6.
            editText.setOnKeyListener { v, keyCode, event -> handleCodeKey(editText, i, views, v, keyCode, event) }

            // Copied because the TextWatcher callbacks declare their own parameter named i, which
            // hides the loop variable inside them.
            val finalI = i
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Moves focus forward after any non-empty change, except in the last box
                    // (finalI 5), which has no next box.
                    if (charSequence != null && charSequence.isNotEmpty() && finalI < views.lastIndex) {
                        views[finalI + 1]?.requestFocus()
                    }

                    // 永远不会为空，但是要检查6个输入框是否都有内容（长度为1）
                    binding.tvCommit.isEnabled =
                        views.all { it!!.text.toString().length == 1 }

                    // The 0.4 alpha dims the button while it is disabled; the same pair of values
                    // is set at the end of initEvent before any text changes.
                    binding.tvCommit.alpha = if (binding.tvCommit.isEnabled) 1.0f else 0.4f

                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }

        // 初始禁用按钮
        binding.tvCommit.isEnabled = false
        binding.tvCommit.alpha = 0.4f
    }

    // 自定义KeyListener处理退格键
    companion object {
        @JvmStatic
        fun handleCodeKey(
            editText: EditText,
            position: Int,
            views: MutableList<EditText?>,
            v: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Acts only on the key-down DEL event, so one press is not handled twice on key-up.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Back-jumps only from an empty box that is not the first; deleting in a box that
                // still has text falls through to the normal edit.
                if (editText.text.isEmpty() && position > 0) {
                    views[position - 1]!!.requestFocus()
                    // 将光标移到上一输入框末尾
                    val prevEditText = views[position - 1]
                    prevEditText!!.setSelection(prevEditText.text.length)
                    // True consumes the key, so the empty box does not process the delete itself.
                    return true
                }
            }
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish do not update the views after the activity is
        // destroyed.
        myCountTime.cancel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCancel -> finish()
            R.id.tvCommit -> {
                if (!cbStatus) {
                    ToastUtil.show("请先阅读并勾选同意用户协议和隐私政策")
                    return
                }
                val viewss: MutableList<EditText?> = mutableListOf(
                    binding.etCode1,
                    binding.etCode2,
                    binding.etCode3,
                    binding.etCode4,
                    binding.etCode5,
                    binding.etCode6
                )
                val pinCodeList = viewss.map { it!!.text.toString().trim() }
                for (item in pinCodeList) {
                    // Each trimmed box must be exactly one character from '0' to '9'; a space-only
                    // box trims to "" and fails here.
                    if (item.length != 1 || item[0] < '0' || item[0] > '9') {
                        ToastUtil.show("请输入6位数字验证码")
                        return
                    }
                }
                //6位数字验证码
                val pinCode = pinCodeList.joinToString("")
                // For example, boxes 1 to 6 holding "1","2","3","4","5","6" join to "123456".
                loginData(pinCode)
            }

            R.id.reCb -> {
                // The image is picked from the state before the flip: a checked box shows the
                // unselected image and cbStatus then becomes false.
                binding.cbAgree.setImageResource(if (cbStatus) R.mipmap.login_xieyi_unsel else R.mipmap.login_xieyi_sel)
                cbStatus = !cbStatus
            }

            R.id.tvGetCode -> {
                getSmsCodeData()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiLoginSmscodeInputBinding =
        UiLoginSmscodeInputBinding.inflate(inflater)


    /**
     * 获取验证码
     */
    private fun getSmsCodeData() {
        launchInLifecycle {
            Post<String>("/api/send-code") {
                json("phone" to phone)
                converter = SerializationConverter()
            }.await()

            // Runs only after the await returns, so the resend label is locked only once the
            // request has completed.
            myCountTime.start() //开始计时
        }
    }

    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Set on every tick, which keeps tvGetCode unclickable and stops start() being called
            // again while the count runs.
            binding.tvGetCode.isClickable = false
            // Whole seconds, using integer division: 59 400 ms left shows 59.
            binding.tvGetCode.text = "重新获取(" + millisUntilFinished / 1000 + ")s"
            binding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this@LoginSmscodeInputUI,
                    R.color.color_80
                )
            )
        }

        override fun onFinish() {
            // Makes the label clickable again, so the tvGetCode click can request a new code.
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "获取验证码"
            binding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this@LoginSmscodeInputUI,
                    R.color.white
                )
            )
        }
    }

    private fun loginData(smsCode: String) {
        launchInActivity {
            val beanCi = Post<CellPhoneSmscodeLoginBean>("/api/login") {
                json("phone" to phone, "code" to smsCode)
            }.await()

            // 使用统一的登录管理类处理登录成功操作
            LoginManage.onLoginSuccess(beanCi, this@LoginSmscodeInputUI)

            // Closes the screen only after the login request has returned and
            // LoginManage.onLoginSuccess has been called.
            finish()
        }
    }


}
