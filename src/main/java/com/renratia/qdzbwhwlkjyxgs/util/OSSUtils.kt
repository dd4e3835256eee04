/*
 * Uploads files to Alibaba Cloud OSS with temporary STS credentials and returns the public URL of
 * each uploaded object. init builds one shared OSSClient through createClient; the public
 * uploadFile uses that client, while the internal overloads take an explicit client and either a
 * file path or a Uri. Every overload ends in the private uploadFile, which wraps the SDK's
 * callback-based asyncPutObject in a cancellable coroutine. Callers therefore suspend until the
 * upload succeeds, fails with an exception, or is cancelled.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object OSSUtils {

    // 默认的 OSSClient 实例
    private var ossClient: OSSClient? = null

    /**
     * 创建 OSSClient 的核心方法
     */
    internal fun createClient(
        context: Context,
        accessKeyId: String,   // 临时 ID
        accessKeySecret: String, // 临时 Secret
        securityToken: String,   // 临时 Token
        endPoint: String         // 地域节点 (例如：oss-cn-chengdu.aliyuncs.com)
    ): OSSClient {
        // 1. 创建 STS 授权工具
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)

        // 2. 配置（超时时间等）
        val conf = ClientConfiguration().apply {
            // Connection and socket timeouts are in milliseconds, here 15 seconds each; at most 5
            // requests run at once and a failed request is retried up to 2 times.
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }

        // The application context is passed so the client does not keep a reference to the
        // caller's Activity context.
        return OSSClient(context.applicationContext, endPoint, credentialProvider, conf)
    }

    /**
     * 初始化单例客户端
     */
    fun init(context: Context, accessKeyId: String, accessKeySecret: String, securityToken: String, endPoint: String, bucket: String) {
        // The temporary credentials are fixed in the provider, so a new set needs another init().
        // The region follows from the endpoint; the bucket is named on each upload.
        val client = createClient(context, accessKeyId, accessKeySecret, securityToken, endPoint)
        // Calling init again replaces the shared client; uploads already started keep the client
        // they were given.
        ossClient = client
    }

    /**
     * 方式一：使用全局单例上传 (推荐使用)
     * @param filePath 本地文件绝对路径
     * @param host 访问文件的域名
     */
    suspend fun uploadFile(bucketName: String, objectKey: String, filePath: String, host: String): String {
        // Throws IllegalStateException when init has not been called.
        ossClient?.let { client ->
            return uploadFile(client, bucketName, objectKey, filePath, host)
        } ?: throw IllegalStateException("OSSClient 未初始化，请先调用 init()")
    }

    /**
     * 方式二：使用指定的客户端上传
     */
    internal suspend fun uploadFile(
        ossClient: OSSClient,
        bucketName: String,
        objectKey: String,
        filePath: String,
        host: String
    ): String {
        // Builds the request from a local file path; the key is passed on separately so the
        // returned URL can be built from it.
        val put = PutObjectRequest(bucketName, objectKey, filePath)
        return uploadFile(ossClient, put, objectKey, host)
    }

    internal suspend fun uploadFile(
        ossClient: OSSClient,
        bucketName: String,
        objectKey: String,
        uri: Uri,
        host: String
    ): String {
        // Same as the path overload, but the content is read from a Uri.
        val put = PutObjectRequest(bucketName, objectKey, uri)
        return uploadFile(ossClient, put, objectKey, host)
    }


     //  功能 2: 上传文件到阿里云 OSS
     private suspend fun uploadFile(
        ossClient: OSSClient,
        put: PutObjectRequest,
        objectKey: String, // 上传的路径 (Key)
        host: String
    ): String = suspendCancellableCoroutine { continuation ->

        // 3. 设置进度监听
        put.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
            Log.i("OSSUtils", "Uploading: $currentSize / $totalSize")
        }

        // 4. 开始异步上传
        val task = ossClient.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                // Joins host and key with one slash between them: host "h" with key "/a.jpg" and
                // host "h/" with key "a.jpg" both give "h/a.jpg".
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // 拼接域名：确保 host 结尾有斜杠，objectKey 开头没有斜杠
                    val cleanHost = if (host.endsWith("/")) host else "$host/"
                    val cleanKey = if (objectKey.startsWith("/")) objectKey.substring(1) else objectKey
                    val sb = StringBuilder().apply {
                        append(cleanHost)
                        append(cleanKey)
                    }
                    val returnHost = sb.toString()

                    Log.i("OSSUtils", "上传成功: $returnHost")
                    // The check keeps a callback that arrives after the coroutine was cancelled
                    // from resuming it.
                    if (continuation.isActive) {
                        continuation.resume(returnHost)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // The service error message is preferred over the client one for the log.
                    val message = serviceException?.message ?: clientExcepion?.message ?: "Unknown OSS Error"
                    Log.e("OSSUtils", "上传失败: $message")
                    if (continuation.isActive) {
                        // The SDK exception is rethrown to the suspended caller as is; a generic
                        // Exception is made only when neither is present.
                        continuation.resumeWithException(serviceException ?: clientExcepion ?: Exception(message))
                    }
                }
            })

        // 处理协程取消，尝试取消正在进行的上传任务
        continuation.invokeOnCancellation {
            // Cancelling the coroutine also cancels the SDK upload task.
            task.cancel()
        }
    }
}
