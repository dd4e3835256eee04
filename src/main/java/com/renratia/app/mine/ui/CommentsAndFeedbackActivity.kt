/*
 * Feedback screen: the user types text, picks images from the gallery and submits both. Chosen
 * images live in adapterPhoto; adapterFoot holds the add-photo tile and follows the images in one
 * four-column grid through a ConcatAdapter. Tapping the tile checks storage and camera
 * permissions, then opens the picker, whose results are appended to adapterPhoto. On submit, the
 * adapter's current images are uploaded to OSS with a freshly fetched STS token, and the content
 * plus the returned URLs are posted to the feedback endpoint before the screen closes.
 */
package com.renratia.app.mine.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCommentsFeedbackBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UploadFeedbackPhotoAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UploadFeedbackPhotoAdapterForOneTop
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CommitFeedbackBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngine
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.helpers.getTrimmedText
import app.launch.launchInActivity
import permission.PermissionNames
import permission.PermissionRequester
import app.oaid.ToastUtil
import java.util.ArrayList

/**
 * 意见反馈页面
 */
class CommentsAndFeedbackActivity :
    BaseTitleActivity<ActivityCommentsFeedbackBinding>() {

    /**
     * Log tag used when logging the paths of picked media.
     */
    private val TAG = "CommentsAndFeedbackActivity"

    /**
     * Trailing adapter for the add tile: it holds one placeholder item while more images can be
     * added, and is emptied once nine images are shown.
     */
    private val adapterFoot = UploadFeedbackPhotoAdapterForOneTop()

    // 图片自身使用适配器
    val adapterPhoto = UploadFeedbackPhotoAdapter()

    /**
     * Initial backing list for adapterPhoto; its size also sets the picker limit as 9 minus
     * list.size.
     */
    private val list: MutableList<UploadFeedbackBean> = mutableListOf()

    /**
     * Sets up the title, then the text input and counter, then the image grid and button
     * listeners.
     */
    override fun initView() {

        setTitleText("意见与反馈")
        setEditView() //设置输入框
        setListView()

    }

    /**
     * Inflates with the activity's own layoutInflater rather than the inflater parameter.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityCommentsFeedbackBinding {
        return ActivityCommentsFeedbackBinding.inflate(layoutInflater)
    }

    /**
     * Wires the live character counter and colors part of the detail text.
     */
    private fun setEditView() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The counter counts trimmed text, so "  hi " shows a length of 2 before the
                // "/800" suffix.
                val name = p0.toString().trim()
                CommonUtils.setLabelText(name.length, "/800", binding.tvCount)
            }
        })

        // Colors characters 34 up to 47 (end exclusive) in link_blue; setSpan throws if tvDetail's
        // text is shorter than 47 characters.
        val span = SpannableStringBuilder(binding.tvDetail.text)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_blue)),
            34,
            47,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDetail.text = span
    }


    private fun setListView() {

        // Four images per row, with the add tile taking the next free cell.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        // 图片适配器与添加按钮适配器合并显示
        val concatList = arrayOf(adapterPhoto, adapterFoot)
        // ConcatAdapter shows every adapterPhoto item first and then adapterFoot's, so the add
        // tile always sits after the last image.
        val concatAdapter = ConcatAdapter(*concatList)
        binding.recyclerView.adapter = concatAdapter


        // The single (false, "") item is the add button; the photo grid starts from the contents
        // of list.
        adapterFoot.add(UploadFeedbackBean(false, ""))
        adapterPhoto.submitList(list)


        // Every tap on the add tile goes through the permission check before the picker opens.
        adapterFoot.setOnItemClickListener { adapter, view, position ->
            requestPermission(this)
        }


        // Position is relative to adapterPhoto because the listener is on that adapter; after a
        // removal the footer is reset to one add item so the tile returns if it was hidden at
        // nine.
        adapterPhoto.addOnItemChildClickListener(R.id.ivDelete) { adapter, view, position ->
            adapterPhoto.removeAt(position)
            val listAdd = mutableListOf(UploadFeedbackBean(false, ""))
            adapterFoot.submitList(listAdd)
        }


        binding.tvConfirm.setOnClickListener {
            // An empty trimmed text blocks submission with a toast, so a message of only spaces is
            // rejected.
            val text = binding.etName.getTrimmedText()
            if (text.isEmpty()) {
                ToastUtil.showToast("请填写你的反馈内容")
                return@setOnClickListener
            }
            commitData(text)
        }

    }


    /**
     * Opens the picker directly when storage and camera are reported granted; otherwise shows an
     * explanation dialog and requests them when the user confirms it.
     */
    private fun requestPermission(activity: CommentsAndFeedbackActivity) {
        val permissionList = mutableListOf<String>()
        permissionList.add(PermissionNames.storage())
        permissionList.add(PermissionNames.camera())
        val booleanList = PermissionRequester.isGranted(activity, permissionList)
        if (booleanList) {
            activity.selectPhoto()
        } else {
            //提示没权限
            DialogUtil.showPermissionDescribeDialog(
                activity,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能"
            ) {
                val requester = PermissionRequester(activity)
                requester.permissions(permissionList)
                requester.request { grantedList, deniedList ->
                    if (deniedList.isNotEmpty()) {
                        // Denials marked do-not-ask-again send the user to the settings screen;
                        // other denials do nothing, so the user can tap the tile again.
                        if (PermissionRequester.isDoNotAskAgain(activity, deniedList)) {
                            PermissionRequester.startPermissionSettings(activity, permissionList)
                        }
                    } else {
                        // The picker opens only when the request returns no denied permissions.
                        activity.selectPhoto()
                    }
                }
            }

        }
    }


    /**
     * 从相册选择图片（多选）
     */
    private fun selectPhoto() {
        // Opens an image-only gallery with a selection cap, Glide loading and compression, and
        // appends the results to adapterPhoto.
        PictureSelector.create(this@CommentsAndFeedbackActivity)
            .openGallery(SelectMimeType.ofImage())

            .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                override fun onViewCreated(
                    fragment: Fragment,
                    view: View,
                    savedInstanceState: Bundle?
                ) {
                    // Without the picker's bottom bar there is nothing to offset, so inset
                    // handling is skipped.
                    val bottomNavBar =
                        view.findViewById<View>(com.luck.picture.lib.R.id.bottom_nar_bar) ?: return
                    // The original margin is captured once, so each insets pass adds the
                    // navigation bar height to this base and does not stack: a base of 0 and a
                    // 48px bar give 48 on every pass, not 96.
                    val initialMargin = (bottomNavBar.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.bottomMargin ?: 0
                    // 底部栏避开导航栏
                    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        val bottomPadding = navInsets.bottom
                        val layoutParams = bottomNavBar.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.apply {
                            bottomMargin = initialMargin + bottomPadding
                        }.also {
                            bottomNavBar.layoutParams = it
                        }
                        // Insets are returned unconsumed so child views still receive them.
                        insets
                    }
                    // Requests a new insets pass so the listener runs even if insets were already
                    // dispatched before it was attached.
                    ViewCompat.requestApplyInsets(view)
                }

                override fun onDestroy(fragment: Fragment) {

                }
            })
            .setMaxSelectNum(9 - list.size)//限制选择图片的个数
            .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .setCompressEngine(ImageCompressEngine())//图片压缩引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.forEach {
                        // The compressed path is preferred, then the real path, then the raw path;
                        // null entries in result are skipped.
                        val compressPath =
                            it?.compressPath ?: it?.realPath ?: it?.path

                        Log.i(
                            TAG,
                            "compressPath: ${it?.compressPath}，realPath：${it?.realPath}，path：${it?.path}"
                        )
                        val uploadFeedbackBean = UploadFeedbackBean(true, compressPath.toString())
                        adapterPhoto.add(uploadFeedbackBean)
                    }
                    // The footer is cleared only at exactly nine images; for example 7 existing
                    // plus 2 picked gives 9 and hides the add tile.
                    if (adapterPhoto.itemCount == 9) {
                        adapterFoot.submitList(mutableListOf())
                    }
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * oss图片上传提交
     */
    fun commitData(trim: String) {
        // Runs the upload and submit in sequence; the exceptionCallback assigned below turns an
        // error into a failure toast and leaves the screen open.
        launchInActivity(this@CommentsAndFeedbackActivity) {
            // Images are read from adapterPhoto's current items in display order, so deleted ones
            // are not uploaded.
            val imgList = adapterPhoto.items
            val picUrlArray = ArrayList<String>()
            if (imgList.isNotEmpty()) {
                // The STS token is fetched only when there is at least one image, and OSSUtils is
                // initialized with it before any upload.
                val tokenBean = Post<OssBean>("/api/upload/stsToken").await()
                OSSUtils.init(
                    this@CommentsAndFeedbackActivity,
                    tokenBean.accessKeyId,
                    tokenBean.accessKeySecret,
                    tokenBean.securityToken,
                    tokenBean.endpoint,
                    tokenBean.bucket
                )
                // Uploads run one after another in list order, so the URLs in picUrlArray keep the
                // images' display order.
                imgList.forEachIndexed { index, uploadFeedbackBean ->
                    val ossImagePath = uploadFeedbackBean.urlPath

                    // The extension is the text after the last dot, or "jpg" when the path has no
                    // dot: "/a/b.png" gives "png" and "/a/b" gives "jpg".
                    val extension = ossImagePath.substringAfterLast('.', "jpg")
                    // The index makes names within one batch unique even when they share a
                    // millisecond.
                    val randomStr = "feedback_${System.currentTimeMillis()}_$index"
                    val fileName = "$randomStr.$extension"
                    val dir = tokenBean.dir
                    // Makes sure a single slash joins dir and file name; dir "fb" gives
                    // "fb/feedback_<time>_0.jpg".
                    val rootDir = if (dir.endsWith("/")) dir else "$dir/"
                    val rootPath = "$rootDir$fileName"
                    val urlPath = OSSUtils.uploadFile(
                        tokenBean.bucket,
                        rootPath,
                        ossImagePath,
                        tokenBean.host
                    )
                    picUrlArray.add(urlPath)
                }
            }

            // The images field is sent only when uploads produced URLs, joined by commas;
            // otherwise only the content is posted.
            val commitFeedbackBean = Post<CommitFeedbackBean>("/api/feedback/add") {
                if (picUrlArray.isNotEmpty()) {
                    json("images" to picUrlArray.joinToString(","), "content" to trim)
                } else {
                    json("content" to trim)
                }
            }.await()

            // On success a toast is shown and the activity finishes.
            ToastUtil.showToast("反馈提交成功，感谢您的建议")
            finish()

        }.exceptionCallback = { _, it ->
            it.printStackTrace()
            ToastUtil.showToast("提交失败：${it.message}")
        }
    }


}
