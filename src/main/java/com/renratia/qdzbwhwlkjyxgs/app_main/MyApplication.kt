package com.renratia.qdzbwhwlkjyxgs.app_main

import android.app.Application
import android.content.Context
import com.drake.net.NetConfig
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.renratia.app.BuildConfig
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.constant.ApiName
import com.renratia.qdzbwhwlkjyxgs.net_manage.CommonHeadParameteInterceptor
import com.renratia.qdzbwhwlkjyxgs.net_manage.LogInterceptor
import com.renratia.qdzbwhwlkjyxgs.net_manage.MyErrorHandler
import com.renratia.qdzbwhwlkjyxgs.net_manage.MyErrorHandlerRelease
import com.renratia.qdzbwhwlkjyxgs.net_manage.MyGsonConverter
import com.renratia.qdzbwhwlkjyxgs.util.ImSessionManager
import com.renratia.qdzbwhwlkjyxgs.util.PreferUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit

/**
 * The application: storage and the network are set up before any screen (the splash screen reads MMKV on every
 * launch); the SDKs that need the privacy consent start in [initThirdPartySdk], from here once consent was given
 * ("first_run"), or from the splash screen when it is given.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        initNet(this)
        if (PreferUtils.getBoolean(this, "first_run")) initThirdPartySdk(this)
    }

    companion object {
        /** The server: the setting renratia.baseUrl, else the release server. */
        fun baseUrl(): String = System.getProperty("renratia.baseUrl") ?: ApiName.RELEASE_URL

        /** Drake Net on the app's server: envelope converter, common headers and encryption, log, error handler, loading dialog. */
        @JvmStatic
        fun initNet(context: Context) {
            NetConfig.initialize(baseUrl(), context) {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)
                addInterceptor(CommonHeadParameteInterceptor(context.applicationContext))
                addInterceptor(LogInterceptor(BuildConfig.DEBUG))
                setConverter(MyGsonConverter("code", "message", "data", 200, context.applicationContext))
                setErrorHandler(if (BuildConfig.DEBUG) MyErrorHandler() else MyErrorHandlerRelease())
                setDialogFactory { activity -> DialogUtil.createLoadingDialog(activity, activity.getString(R.string.net_dialog_msg)) }
            }
        }

        /**
         * Starts what needs the user's consent; the network set-up is repeated so this alone prepares the app. Then IM,
         * and ImSessionManager, which logs IM back in with the stored credentials of a logged-in user.
         */
        @JvmStatic
        fun initThirdPartySdk(context: Context) {
            initNet(context.applicationContext)
            EMClient.getInstance().init(context.applicationContext, EMOptions().apply { autoLogin = false })
            ImSessionManager.initialize(context.applicationContext).ensureConnected()
        }
    }
}
