package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityWebviewiBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class MyWebViewUI() : BaseViewBindingActivity<ActivityWebviewiBinding>() {

    /**
     * Starts a full-screen web page. jump puts the url and title into an intent, initView
     * configures the WebView, and initData reads those extras and loads the page. Both the
     * on-screen back icon and the hardware back key step back through the WebView's history before
     * closing the screen, and onDestroy tears the WebView down.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityWebviewiBinding {
        return ActivityWebviewiBinding.inflate(inflater)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)
        // JavaScript and DOM storage are turned on, and LOAD_NO_CACHE makes each load go to the
        // network instead of the cache.
        val webSetting: WebSettings = binding.webView.getSettings()
        webSetting.setBlockNetworkImage(false)
        webSetting.setUseWideViewPort(true)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setDomStorageEnabled(true)
        webSetting.setAllowContentAccess(true)
        webSetting.setSupportZoom(false)
        webSetting.setDisplayZoomControls(false)
        webSetting.setBuiltInZoomControls(true)
        webSetting.setGeolocationEnabled(true)
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)
    }

    override fun initData() {
        // If an extra is missing, it falls back to an empty string rather than null.
        val loadUrl: String = getIntent().getStringExtra("url") ?: ""
        val title: String = getIntent().getStringExtra("title") ?: ""
        binding.tvTitle.setText(title)
        binding.webView.loadUrl(loadUrl)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackClick(v)
            }
        })
    }

    /**
     * Steps back within the page history first, and only closes the activity when there is no
     * history left.
     */
    private fun onBackClick(v: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only when the WebView has history; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy, while the binding still
        // holds it.
        binding.webView.clearHistory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {

        /**
         * The intent adds no FLAG_ACTIVITY_NEW_TASK, so the given context is expected to be an
         * Activity.
         */
        fun jump(url: String, title: String, context: Context) {
            val intent = Intent(context, MyWebViewUI::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
