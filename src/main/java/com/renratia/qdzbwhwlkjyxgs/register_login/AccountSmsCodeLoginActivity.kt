/*
 * Drives a phone-number plus SMS-code login screen: two text fields gate the login button, a
 * get-code tap asks the server to send a code and starts a 60-second countdown, and a login tap
 * posts phone and code, then hands the result to LoginManage and closes. Both taps validate the
 * phone the same way, and login also requires a code and the agreement toggle. Both requests run
 * in scopeNetLife, and the countdown timer is cancelled in onDestroy. The agreement text gets two
 * clickable ranges that open web pages.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityLoginBinding
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

import app.oaid.ToastUtil

class AccountSmsCodeLoginActivity : BaseViewBindingActivity<ActivityLoginBinding>(), View.OnClickListener {
    var TAG = "AccountSmsCodeLoginActivity"
    /**
     * Agreement toggle state, flipped only by the reCb click. Login is refused while it is false,
     * and it starts false on every launch.
     */
    private var cbStatus = false
    /**
     * One timer per activity instance, built at construction: 60000 ms total with 1000 ms ticks
     * gives about 60 onTick calls before onFinish.
     */
    var myCountTime = MyCountTime(60000, 1000)

    /**
     * Enables the button only when both trimmed fields are non-empty, so whitespace-only input
     * keeps it disabled. It checks presence only; format checks happen in onClick.
     */
    private fun checkInput() {
        val phone: String = binding.etPhone.text.toString().trim()
        val password: String = binding.etCode.text.toString().trim()
        if (phone.isNotEmpty() && password.isNotEmpty()) {
            binding.btnLogin.setBackgroundResource(R.drawable.green_chat_shape)
            binding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.bg_input))
            binding.btnLogin.isEnabled = true
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.login_shape)
            binding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.gray_6e))
            binding.btnLogin.isEnabled = false
        }
    }



    /**
     * The countdown starts only after await returns. If the request throws, the toast and
     * timer.start are skipped, so the get-code link stays tappable.
     */
    private fun getSmsCodeData(phone: String) {
        scopeNetLife {
            val result: String = Post<String>("/api/send-code") {
                json("phone" to phone)
                converter = SerializationConverter()
            }.await()
            Log.i(TAG, "getSmsCodeData: " + result)
            ToastUtil.show("获取验证码成功")
            myCountTime.start()
        }
    }

    /**
     * Finish runs only after LoginManage.onLoginSuccess returns, so a failed request or a throwing
     * handler leaves the user on this screen.
     */
    private fun login(phone: String, code: String) {
        scopeNetLife {
            val result: CellPhoneSmscodeLoginBean = Post<CellPhoneSmscodeLoginBean>("/api/login") {
                json("phone" to phone, "code" to code)
            }.await()
            LoginManage.onLoginSuccess(result, this@AccountSmsCodeLoginActivity)
            this@AccountSmsCodeLoginActivity.finish()

        }
    }

    private fun setLoginButttonView() {
        // 初始化登录按钮状态
        checkInput()
    }

    /**
     * The span offsets are fixed character indices into whatever text the layout gives
     * tvAgreement, so changing that string requires moving them.
     */
    private fun setupAgreementText() {
        val tvAgreement = binding.tvAgreement
        // Without LinkMovementMethod the TextView does not dispatch touches to ClickableSpan, and
        // neither link would respond.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val originalSpannable = SpannableStringBuilder(tvAgreement.text)

        // 用户协议点击事件
        val agreementClickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理用户协议点击事件
                MyWebViewUI.jump(
                    "https://www.appsite.example/agreement/userAgreement.html",  "用户协议",this@AccountSmsCodeLoginActivity
                )
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline, which is why a ForegroundColorSpan supplies the colour below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        // 隐私政策点击事件
        val agreementClickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理隐私政策点击事件
                MyWebViewUI.jump(
                    "https://www.appsite.example/agreement/privacyAgreement.html",  "隐私政策",this@AccountSmsCodeLoginActivity
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false // 去掉下划线
            }
        }

        // 设置用户协议链接
        originalSpannable.setSpan(agreementClickableSpan1, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // End index is exclusive: 8 to 14 covers characters 8 through 13, six characters, matching
        // the clickable range above. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the span.
        originalSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置隐私政策链接
        originalSpannable.setSpan(agreementClickableSpan2, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        originalSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvAgreement.text = originalSpannable
    }

    override fun initEvent() {
        // Back finishes this activity and then every activity AppManager tracks, rather than
        // returning to a previous screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@AccountSmsCodeLoginActivity.finish()
                AppManager.finishAllActivity()
            }
        })
        binding.btnClose.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.reCb.setOnClickListener(this)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluated after every edit, so deleting the last character immediately disables
            // the button again.
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })
    }

    /**
     * setLoginButttonView must run here so the button starts in the disabled look before any text
     * is typed.
     */
    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, this)
        setupAgreementText()
        setLoginButttonView()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    /**
     * Phone checks run in order and stop at the first failure: empty, then exactly 11 characters,
     * then a leading 1. For example, "123" fails the length check, and "21234567890" fails the
     * prefix check.
     */
    override fun onClick(v: View?) {

        when(v?.id){
            R.id.btn_close ->{
                AppManager.finishAllActivity()
                finish()
            }

            R.id.tv_get_code -> {
                val phone: String = binding.etPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                if (phone.length != 11) {
                    ToastUtil.show("请输入11位手机号")
                    return
                }
                // The false argument means case is not ignored, which has no effect for a digit.
                if (!phone.startsWith("1", false)) {
                    ToastUtil.show("请输入以1开头的手机号")
                    return
                }
                //发送网络请求
                getSmsCodeData(phone)

            }


            R.id.btn_login ->{
                val phone: String = binding.etPhone.text.toString().trim()
                val code: String = binding.etCode.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                if (phone.length != 11) {
                    ToastUtil.show("请输入11位手机号")
                    return
                }
                if (!phone.startsWith("1", false)) {
                    ToastUtil.show("请输入以1开头的手机号")
                    return
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入验证码")
                    return
                }

                // Checked last, so a missing phone or code is reported before the agreement
                // prompt.
                if(cbStatus == false){
                    ToastUtil.show("请先阅读并勾选同意用户协议和隐私政策")
                    return
                }
                login(phone,code)

            }

            R.id.reCb -> {
                // The image is chosen from the old state before the flip: false shows gray_sel and
                // then becomes true.
                binding.cbAgree.setImageResource(if (cbStatus) R.mipmap.gray_unsel else R.mipmap.gray_sel)
                cbStatus = !cbStatus
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching binding views after the activity is
        // destroyed.
        myCountTime.cancel()
    }

    /**
     * Inner class so the callbacks can reach binding and the activity context.
     */
    inner class MyCountTime(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            binding.tvGetCode.isClickable = true
            binding.tvGetCode.text = "重新获取验证码"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@AccountSmsCodeLoginActivity, R.color.link_blue))
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.isClickable = false
            // Whole seconds by integer division: 59999 ms shows "59s", and the first tick near
            // 60000 shows "60s".
            binding.tvGetCode.text = "${millisUntilFinished / 1000}s 重新获取"
            binding.tvGetCode.setTextColor(ContextCompat.getColor(this@AccountSmsCodeLoginActivity, R.color.link_blue))
        }
    }
}
