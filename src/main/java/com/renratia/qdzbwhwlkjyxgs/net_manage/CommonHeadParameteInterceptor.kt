/*
 * Adds shared headers to every outgoing OkHttp request and, for paths under /api/, encrypts the
 * request through ApiEncryption and decrypts the reply. intercept first collects header values
 * from MMKV storage, manifest meta-data, Build fields and the Umeng ID, then branches on the path.
 * One ApiEncryption per interceptor is shared by all calls, and the context returned by
 * encryptRequest must go back to decryptResponse for the same exchange.
 */
package com.renratia.qdzbwhwlkjyxgs.net_manage

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 对所请求的网络请求的url或者请求头进行预处理的拦截器，主要处理的事情：
 * <p>
 * 添加公共参数 添加请求头
 */
class CommonHeadParameteInterceptor(var context: Context) : Interceptor {

    companion object {
        private fun createApiEncryption(): ApiEncryption {
            // A value set in the system property replaces the embedded Base64 constant; without it
            // the constant is used.
            val publicKeyBase64 = System.getProperty("renratia.publicKey") ?:
                "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAp9JFmxqbZT7DVkV333Ca7tbFjdcAWixtk2EShgNufnbAQyFYaUbr+xnyB3/qTolkbNWa4QKj+0669ZShbYegeP7jE0zVwzpGAH4R1tei13KsuhkkW44GFkaXXN6pRcYz6PZTI11E/TTVeap/W1FhYVLPxT/9OTB0pOeP2X542iPwNFn7sPhZG4kV3CLjIVXb8GPzfL+bP/1sMhhArYR0RIspowWKfpNxkA0HLen2Wy5bPzBLq8/1abKn8G1YEncDw6kRpnsb7UKlZbwbDV6/nOlF0dM8sbh4xnJMa+r97YL+HT9BIhj2ekpTntQ48BcH54mKhMqlev6kWN5MywyGbt3HX+Vc4ErVDbFz7BT74xM1kzfZGhsTQXv9z7B+DeaxkBmhrECJI4HBwyxtsjkf1Vc/x8kuGjsllTAWaiY108dVNsjUNgcjuA6NrWlWwkAZddQR5cAPkePDK/IYvHSXsb9T8ZWoDFtjkyO7RF6cpLOvvKZ5OlerXUmZgR5K/O6tAgMBAAE="
            return ApiEncryption(publicKeyBase64)
        }
    }

    /**
     * SYNCHRONIZED lazy initialization runs createApiEncryption once even under concurrent calls,
     * and requests outside /api/ never trigger it.
     */
    private val apiEncryption by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createApiEncryption()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        //===  token ===
        MMKV.defaultMMKV().decodeString("token")?.takeIf { it.isNotBlank() }?.let {
            // header() replaces any authorization value the caller set; a missing or blank stored
            // token leaves that header untouched.
            builder.header("authorization", "Bearer $it")
        }

        // === 1. 先拿到根信息 ===
        val packageInfo = context.packageManager?.getApplicationInfo(
            "com.renratia.qdzbwhwlkjyxgs", PackageManager.GET_META_DATA
        )
        // === 2. 真正读 manifest 里的 value ===
        val channel = packageInfo?.metaData?.getString("INSTALL_CHANNEL")

        // 固定 / 动态
        builder.header("platform", "android")
        builder.header("version", "1.2.00")
        builder.header("versioncode", "1200")

        // 下载渠道：为空就不加
        if (!channel.isNullOrBlank()) {
            builder.header("downloadchannel", channel)
        }

        // 设备型号
        val manufacturer = android.os.Build.MANUFACTURER
        if (!manufacturer.isNullOrBlank()) {
            builder.header("modelnumber", manufacturer)
        }
        builder.header("phonemodel", android.os.Build.MODEL ?: "")
        // For example a RELEASE of "14" gives "android14", and a null RELEASE gives just
        // "android".
        builder.header("systemversion", "android" + (android.os.Build.VERSION.RELEASE ?: ""))

        var uuid = UMConfigure.getUmengZID(context) ?: ""
        val oaid = MMKV.defaultMMKV().decodeString("device_oaid") ?: ""
        if (oaid.isNotBlank()) uuid = oaid

        // deviceid：oaid 优先，其次 umeng zid，都没有就不加
        if (uuid.isNotBlank()) {   // 字符串有值才放
            builder.header("deviceid", uuid)
        }

        val reqRaw = builder.build()
        // The check is a prefix match on the encoded path including the trailing slash: /api/user
        // is encrypted, while /api or /v2/api/user are sent with the plain headers only.
        if (!reqRaw.url.encodedPath.startsWith("/api/")) {
            return chain.proceed(reqRaw)
        }

        // 对 /api/ 下的请求进行加密
        val encryptedReq = apiEncryption.encryptRequest(reqRaw)

        // 在加密后的请求上加上加密相关的请求头
        val finalRequest = encryptedReq.request.newBuilder()
            .header("X-Api-Encryption", "v1")
            .header("X-Api-Key-Id", "app-v1")
            .header("X-Api-Encrypted-Key", encryptedReq.encryptedKey)
            .header("X-Api-Timestamp", encryptedReq.context.timestamp.toString())
            .header("X-Api-Nonce", encryptedReq.context.nonce)
            .build()

        // 4. 发真正的流量
        val respRaw = chain.proceed(finalRequest)
        // The response is decrypted with the same context (timestamp and nonce) that was sent in
        // the headers, so the two must stay paired per exchange.
        return apiEncryption.decryptResponse(respRaw, encryptedReq.context)

    }


}
