/*
 * Lets the user pick one image from the gallery and uploads it to object storage using temporary
 * credentials fetched from the server. If storage or camera permission is missing, an explanation
 * dialog is shown first, and the system request runs from that dialog. The picker's result goes to
 * uploadToOss, which finds a readable source off the main thread, fetches a token, builds a unique
 * object key and passes the upload's string result to onSuccess. Most steps check that the
 * activity is neither finishing nor destroyed and drop callbacks when it is. Cancelling the picker
 * calls neither callback.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import permission.PermissionRequester
import permission.PermissionNames
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片上传工具类
 */
internal object ImageUploadUtils {

    fun selectAndUploadToOss(
        activity: AppCompatActivity,
        filePrefix: String = "image",
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Returns without calling either callback, so the caller gets no signal in this case.
        if (!activity.isAvailable()) return

        val permissions = imagePermissions()
        if (!PermissionRequester.isGranted(activity, permissions)) {
            // The system permission request only runs from the confirm lambda of this explanation
            // dialog.
            DialogUtil.showPermissionDescribeDialog(
                activity,
                "权限申请说明提示", "我们需要申请手机摄像头拍照权限或手机图库访问权限，用于拍照或选取图片上传功能"
            ) {
                with (PermissionRequester(activity)) {
                    permissions(permissions)
                    // An empty denied list means every requested permission was granted. If some
                    // are denied but not permanently, nothing happens and neither callback fires.
                    request { _, denied ->
                        if (!activity.isAvailable()) return@request

                        if (denied.isEmpty()) {
                            openImageSelector(activity, filePrefix, onSuccess, onError)
                            return@request
                        }

                        // 用户勾选了“Do not ask again”（不再询问），引导至设置跳转
                        if (PermissionRequester.isDoNotAskAgain(activity, denied)) {
                            PermissionRequester.startPermissionSettings(activity, denied)
                        }
                    }
                }
            }
        }else{
            openImageSelector(activity, filePrefix, onSuccess, onError)
        }
    }

    private fun openImageSelector(
        activity: AppCompatActivity,
        filePrefix: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (!activity.isAvailable()) return

        // Opens images only, in single-selection mode, and attaches the inset listener to the
        // picker's fragment view so its bottom bar clears the navigation bar.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result is reported through onError rather than ignored.
                    val first = result?.firstOrNull() ?: run {
                        onError(IllegalStateException("未获取到可上传的图片路径"))
                        return
                    }

                    uploadToOss(
                        activity,
                        first,
                        filePrefix,
                        onSuccess,
                        onError
                    )
                }

                // Cancelling the picker is silent: neither onSuccess nor onError is called.
                override fun onCancel() = Unit
            })
    }

    private fun pictureSelectorInsetFix() = object : IBridgeViewLifecycle {
        override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
            // If the picker layout has no such bar, no inset listener is installed.
            val bottomNavBar: View = view.findViewById(R.id.bottom_nar_bar)?:return

            // The original margin is read once, so each inset pass sets base plus inset instead of
            // adding up. For example, with base 12 and inset 48, every pass gives 60, never 108.
            val baseMarginBottom = (bottomNavBar.layoutParams  as? ViewGroup.MarginLayoutParams )?.bottomMargin ?: 0

            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                onApplyInsets(bottomNavBar, baseMarginBottom, v, insets)
            }
            // Asks for an inset pass now, so the margin is set for the current insets and not only
            // when they next change.
            ViewCompat.requestApplyInsets(view)
        }

        override fun onDestroy(fragment: Fragment) = Unit

        private fun onApplyInsets(view: View, baseMarginBottom: Int, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            //获取底部导航的高度
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            //  重新设置 底部导航 的 Margin
            val params = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = baseMarginBottom + bottomInset
            }
            view.layoutParams = params
            // Returns the insets without consuming them, so other views still receive them.
            return insets
        }

    }

    /**
     * Both permissions are checked together, so if either one is missing the dialog is shown.
     */
    private fun imagePermissions(): List<String> {
        val permissions = listOf(
            PermissionNames.storage(),
            PermissionNames.camera(),
        )
        return permissions
    }

    private fun uploadToOss(
        activity: AppCompatActivity,
        localMedia: LocalMedia,
        filePrefix: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // An exception anywhere in this block, including source preparation, the token request and
        // the upload, goes to catch. Preparing the source runs on IO because it opens streams and
        // reads file attributes.
        activity.scopeNetLife {
            val objectKey: String
            val uploadSource = withContext(Dispatchers.IO) {
                prepareUploadSource(activity, localMedia)
            }

            // The token is requested only after a readable source is found, so an unreadable image
            // fails before any network call.
            val ossBean = Post<OssBean>("/api/upload/stsToken").await()
            val client = OSSUtils.createClient(
                activity,
                ossBean.accessKeyId,
                ossBean.accessKeySecret,
                ossBean.securityToken,
                ossBean.endpoint
            )

            // For example, dir "/avatar/", prefix "my head" and extension "png" give
            // "avatar/my_head_<millis>_<uuid>.png".
            objectKey = buildObjectKey(ossBean.dir, filePrefix, uploadSource.extension)
            // A content URI is used when present. Otherwise localPath is used, which
            // prepareUploadSource always sets when contentUri is null.
            val uploadSource1 = uploadSource.contentUri?.let { uri ->
                OSSUtils.uploadFile(client, ossBean.bucket, objectKey, uri, ossBean.host)
            } ?: OSSUtils.uploadFile(
                client,
                ossBean.bucket,
                objectKey,
                requireNotNull(uploadSource.localPath),
                ossBean.host
            )

            if (activity.isAvailable()) {
                onSuccess(uploadSource1)
            }
        }.catch { error ->
            if (activity.isAvailable()) {
                onError(error)
            }
        }

    }

    /**
     * As built by prepareUploadSource, exactly one of localPath and contentUri is non-null.
     */
    internal data class UploadSource(
        val localPath: String?,
        val contentUri: Uri?,
        val extension: String
    )

    private fun prepareUploadSource(
        context: Context,
        localMedia: LocalMedia
    ): UploadSource {
        /**
         * Candidates are tried in this order, after nulls and blank strings are removed.
         * Duplicates are kept, so the same path may be checked twice.
         */
        val candidates = listOf(
            localMedia.availablePath,
            localMedia.compressPath,
            localMedia.realPath,
            localMedia.path
        ).filterNotNull().filterNot { it.isBlank() }

        var lastError: Exception? = null
        for (candidate in candidates) {
            // A content URI is accepted only if a stream opens; it is closed at once, just to
            // prove the image can be read.
            if (candidate.startsWith("content://")) {
                try {
                    val uri = candidate.toUri()
                    context.contentResolver.openInputStream(uri)?.use { }
                        ?: throw IllegalStateException("无法读取所选图片")

                    return UploadSource(
                        localPath = null,
                        contentUri = uri,
                        extension = resolveExtension(localMedia.fileName, candidate, localMedia.mimeType)
                    )
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown so it ends the coroutine instead of counting as one
                    // failed candidate.
                    throw exception
                } catch (exception: Exception) {
                    // The failure is kept as the cause for the final exception, and the next
                    // candidate is tried.
                    lastError = exception
                    continue
                }
            }

            val normalizedPath = if (candidate.startsWith("file://")) {
                candidate.toUri().path.orEmpty()
            } else {
                candidate
            }
            val file = File(normalizedPath)
            // A missing, unreadable or empty file is skipped without recording any error.
            if (file.isFile && file.canRead() && file.length() > 0L) {
                return UploadSource(
                    localPath = file.absolutePath,
                    contentUri = null,
                    extension = resolveExtension(localMedia.fileName, file.absolutePath, localMedia.mimeType)
                )
            }
        }
        throw IllegalStateException("所选图片没有可读取的本地文件", lastError)
    }

    /**
     * The extension is looked up in order: the path, then the file name, then the MIME type, and
     * finally "jpg". For example, ".../IMG_1.JPEG?x=1" gives "jpeg".
     */
    private fun resolveExtension(fileName: String?, firstPath: String, mimeType: String? = null): String {
        extractExtension(firstPath)?.let { return it }
        fileName?.let { name ->
            extractExtension(name)?.let { return it }
        }
        // The MIME mapping result is lowercased and checked against the same pattern that
        // extractExtension uses.
        val mimeExtension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?.lowercase()
            ?.takeIf { it.matches(Regex("[a-z0-9]{1,10}")) }
        return mimeExtension ?: "jpg"
    }

    private fun extractExtension(source: String): String? {
        // The query is removed before the last segment is taken. "a/b.c/photo.PNG?v=2" gives
        // "png", while "a/b.c/photo" gives null, because a dot in a directory name does not count.
        // Extensions longer than ten characters or containing other characters are rejected.
        val cleanPath = source.substringBefore('?', source)
        val fileName = cleanPath.substringAfterLast('/', cleanPath)
        val extension = if (fileName.contains('.')) fileName.substringAfterLast('.') else null
        return extension?.lowercase()?.takeIf { it.matches(Regex("[a-z0-9]{1,10}")) }
    }

    private fun buildObjectKey(dir: String, filePrefix: String, extension: String): String {
        val safeDir = dir.trim('/')
        // Characters other than letters, digits, underscore and hyphen become underscores, and
        // underscores at either end are trimmed. An empty prefix falls back to "image", and the
        // result is capped at 50 characters. For example, "!!!" becomes "___", then "", then
        // "image".
        val safePrefix = filePrefix.replace(Regex("[^A-Za-z0-9_-]"), "_").trim('_').ifEmpty { "image" }.take(50)
        val fileName = "${safePrefix}_${System.currentTimeMillis()}_${UUID.randomUUID()}.$extension"
        // A dir that is empty after trimming slashes puts the file at the bucket root.
        return if (safeDir.isEmpty()) fileName else "$safeDir/$fileName"
    }

    private fun AppCompatActivity.isAvailable(): Boolean {
        return !isFinishing && !isDestroyed
    }
}
