/*
 * First login screen: it takes a phone number and agreement consent, then opens the SMS code
 * screen. A text watcher re-runs checkInput on every edit, so the commit button is enabled and
 * opaque only at 11 trimmed characters. Tapping it rechecks emptiness, length, a leading 1 and the
 * checkbox flag before passing the number on. The agreement line gets two clickable, colored spans
 * that open web pages in MyWebViewUI. Back and the cancel icon both close this screen and call
 * AppManager.finishAllActivity.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiLoginCellPhoneInputBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.GradientBorderDrawable
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

import app.helpers.getTrimmedText
import app.oaid.ToastUtil

class LoginCellPhoneInputUI : BaseViewBindingActivity<UiLoginCellPhoneInputBinding>(),
    View.OnClickListener {

    /**
     * Agreement consent starts unchecked and is flipped only by taps on reCb. The commit handler
     * refuses to continue while it is false.
     */
    private var cbStatus: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): UiLoginCellPhoneInputBinding {
        return UiLoginCellPhoneInputBinding.inflate(inflater)
    }

    override fun initEvent() {
        super.initEvent()

        // The callback is enabled from the start, so back always finishes this screen and calls
        // AppManager.finishAllActivity instead of the default behavior.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                AppManager.finishAllActivity()
            }
        })

        // 监听手机号输入变化
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after each edit, including paste and deletion, so the button state stays in
            // step with the text.
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }
        })

        binding.ivCancel.setOnClickListener(this)
        binding.reCb.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
    }

    override fun initView() {

        // 设置顶部占位视图高度
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)

        // 设置 GradientBackgroundUtil 颜色值
        GradientBackgroundUtil.apply(binding.tvCommit)
        // 设置 手机输入框 背景边框颜色值
        binding.llPhoneInput.background = GradientBorderDrawable(resources)

        // Applies the initial state, so an empty field starts with a disabled, dimmed button.
        checkInput()
        setupAgreementText()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // 退出程序
            R.id.ivCancel -> {
                AppManager.finishAllActivity()
                finish()
            }
            // 点击登陆按钮
            R.id.tvCommit -> {
                // 获取电话号码
                val phoneNumber = binding.etPhone.getTrimmedText()
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show("请输入手机号")
                    return
                }
                // This is the same 11-character rule that checkInput uses to enable the button.
                if (phoneNumber.length != 11) {
                    ToastUtil.show("请输入11位手机号")
                    return
                }
                // 判断开头是否为1
                if (!phoneNumber.startsWith("1", false)) {
                    ToastUtil.show("请输入以1开头的手机号")
                    return
                }
                // 判断是否同意协议
                if (!cbStatus) {
                    ToastUtil.show("请先阅读并勾选同意用户协议和隐私政策")
                    return
                }
                // Assigns the activity's own intent property, then starts LoginSmscodeInputUI with
                // the number under "phone".
                intent = Intent(this, LoginSmscodeInputUI::class.java)
                intent.putExtra("phone", phoneNumber)
                startActivity(intent)
            }
            // 点击勾选框
            R.id.reCb -> {
                // The image is picked from the old state before the flag flips: false shows the
                // selected image and then becomes true, and the reverse.
                val imgRes = if (cbStatus) R.mipmap.login_xieyi_unsel else R.mipmap.login_xieyi_sel
                binding.cbAgree.setImageResource(imgRes)
                cbStatus = !cbStatus
            }
        }
    }

    //检查输入内容
    private fun checkInput() {
        // For example, "12345" keeps the button disabled, while any 11 characters after trimming
        // enable it, digits or not.
        val isEnabled = binding.etPhone.text.toString().trim().length == 11
        binding.tvCommit.isEnabled = isEnabled

        // 102 of 255 is 40% opacity, which dims the disabled button; 255 restores it fully.
        binding.tvCommit.background.alpha = if (isEnabled) 255 else 102
    }

    //设置协议相关点击事件
    private fun setupAgreementText() {
        val tvAgreement = binding.tvAgreement
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // Starts from the text already set in the layout, so the spans below lie over that
        // wording.
        val spannableString = SpannableStringBuilder(tvAgreement.text)

        // 1. 构建 "《用户协议" 的范围
        val userProtocolStart = 8
        // The fixed offsets 8 to 14 must match where the user agreement title sits in the layout
        // text. If that string changes or gets shorter, the span lands in the wrong place or
        // setSpan throws IndexOutOfBoundsException.
        val userProtocolEnd = 14
        val userProtocolClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val userAgreementUrl = "https://www.app-site.example/agreement/userAgreement.html"
                MyWebViewUI.jump(userAgreementUrl, "用户协议", this@LoginCellPhoneInputUI)
            }
            override fun updateDrawState(ds: TextPaint) {
                // 取消点击文本中的下划线
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        spannableString.setSpan(
            userProtocolClickableSpan,
            userProtocolStart,
            userProtocolEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE // 定义 span 的边界是否扩展
        )
        // 为“用户协议”字体添加色值
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)),
            userProtocolStart,
            userProtocolEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 2. 构建 "《隐私政策》" 的范围
        val privacyPolicyStart = 15
        // Offsets 15 to 21 follow the same rule for the privacy policy title, which leaves offset
        // 14 between the two spans unlinked.
        val privacyPolicyEnd = 21
        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyPolicyUrl = "https://www.app-site.example/agreement/privacyAgreement.html"
                MyWebViewUI.jump(privacyPolicyUrl, "隐私政策", this@LoginCellPhoneInputUI)
            }
            override fun updateDrawState(ds: TextPaint) {
                // 取消点击文本中的下划线
                ds.isUnderlineText = false
            }
        }
        // The clickable spans only react because LinkMovementMethod was set on the TextView above.
        spannableString.setSpan(
            privacyPolicyClickableSpan,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 为“隐私政策”字体添加色值
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 3. 将 SpannableString 设置到 TextView
        tvAgreement.text = spannableString
    }

}
