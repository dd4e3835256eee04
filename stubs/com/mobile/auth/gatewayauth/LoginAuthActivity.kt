// Stand-in for the carrier one-key login SDK's login page: the app's registered layouts, the masked number, "login" and "other number".
package com.mobile.auth.gatewayauth

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class LoginAuthActivity : Activity() {
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        val helper = PhoneNumberAuthHelper.instance
        val root = FrameLayout(this)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER_HORIZONTAL }
        column.addView(TextView(this).apply {
            text = PhoneNumberAuthHelper.masked(); textSize = 24f; setTextColor(Color.BLACK); gravity = Gravity.CENTER
        })
        column.addView(Button(this).apply {
            text = "本机号码一键登录"
            setOnClickListener { answer(ResultCode.CODE_SUCCESS) }
        })
        column.addView(TextView(this).apply {
            text = "其他手机号登录"; gravity = Gravity.CENTER
            setOnClickListener { answer(ResultCode.CODE_ERROR_USER_SWITCH) }
        })
        root.addView(column, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
        helper?.xmlConfigs?.forEach { config ->
            if (config.layoutId != 0) {
                val view = LayoutInflater.from(this).inflate(config.layoutId, root, false)
                root.addView(view)
                config.delegate?.rootView = view
                config.delegate?.onViewCreated(view)
            }
        }
        setContentView(root)
    }

    private fun answer(code: String) {
        if (answered) return
        answered = true
        PhoneNumberAuthHelper.instance?.pageResult(code)
        if (code == ResultCode.CODE_ERROR_USER_SWITCH) finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        answer(ResultCode.CODE_ERROR_USER_CANCEL)
        super.onBackPressed()
    }

    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }

    companion object {
        internal var current: LoginAuthActivity? = null
    }
}
