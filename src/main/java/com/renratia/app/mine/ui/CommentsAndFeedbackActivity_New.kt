/*
 * Collects a feedback report (an issue category, free text, optional contact details and up to
 * five picked images) and submits it to the server. The category and contact choices are kept in
 * two fields that click listeners on groups of text views set. The contact choice also changes the
 * contact field's keyboard, filters and hint. Picked image paths build up in photoAdapter, which
 * is shown in a four-column grid ahead of a single add tile from addPhotoAdapter. On submit the
 * text is checked first; then, inside a coroutine, any images are uploaded to object storage with
 * credentials fetched beforehand, and their URLs are posted with the form before the screen
 * closes.
 */
package com.renratia.app.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCommentsFeedbackNewBinding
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
import app.launch.launchInActivity
import permission.PermissionRequester
import permission.PermissionNames
import app.oaid.ToastUtil

class CommentsAndFeedbackActivity_New : BaseTitleActivity<ActivityCommentsFeedbackNewBinding>() {

    /**
     * Issue codes are sent as "type" and contact codes as "contact_type" in the submit body.
     * MAX_IMAGE_COUNT caps both the grid and the picker's selection count.
     */
    private companion object {
        const val MAX_IMAGE_COUNT = 5
        const val ISSUE_FEATURE = 1
        const val ISSUE_CHAT = 2
        const val ISSUE_RECHARGE = 3
        const val ISSUE_BUG = 4
        const val ISSUE_OTHER = 5
        const val CONTACT_QQ = 1
        const val CONTACT_WECHAT = 2
        const val CONTACT_PHONE = 3
    }

    private var selectedIssueType = ISSUE_FEATURE
    /**
     * Null means no contact method is chosen; tapping the chosen method a second time returns it
     * to null.
     */
    private var selectedContactType: Int? = null
    private val photoAdapter = UploadFeedbackPhotoAdapter()
    private val addPhotoAdapter = UploadFeedbackPhotoAdapterForOneTop()
    /**
     * Keeps only the characters '0' to '9' from inserted text. Returning null accepts the
     * insertion unchanged; otherwise the digits-only text replaces it. For example, pasting
     * "138-0013" inserts "1380013".
     */
    private val phoneNumberFilter: InputFilter =
        InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            val digits = source.subSequence(start, end).filter { it in '0'..'9' }
            if (digits.length == (end - start)) null else digits
        }

    override fun initView() {
        setTitleText("意见与反馈")
        setupIssueType()
        setupContactType()
        setupContentInput()
        setupPhotoList()
        handleKeyboardInsets()

        binding.ivSubmit.setOnClickListener {
            submitFeedback()
        }
    }

    /**
     * 底部内边距取输入法高度；输入法未弹出时取系统栏高度
     */
    private fun handleKeyboardInsets() {
        // Only the bottom padding is derived from insets; left, top and right are forced to zero,
        // overriding any padding set in the layout. The insets are returned, not consumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                0, 0, 0,
                if (imeInsets.bottom > 0) imeInsets.bottom else systemBarInsets.bottom
            )
            insets
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCommentsFeedbackNewBinding {
        return ActivityCommentsFeedbackNewBinding.inflate(inflater)
    }

    private fun setupIssueType() {
        val issueTypes = listOf(
            Pair(ISSUE_FEATURE, binding.tvTypeFeature),
            Pair(ISSUE_CHAT, binding.tvTypeChat),
            Pair(ISSUE_RECHARGE, binding.tvTypeRecharge),
            Pair(ISSUE_BUG, binding.tvTypeBug),
            Pair(ISSUE_OTHER, binding.tvTypeOther)
        )
        // Each click stores its code and then re-marks the whole group, so exactly one category
        // view is selected at a time.
        issueTypes.forEach { (type, view) ->
            view.setOnClickListener {
                selectedIssueType = type
                issueTypes.forEach { (t, v) -> v.isSelected = (t == type) }
            }
        }
        // 默认选中功能建议
        binding.tvTypeFeature.isSelected = true
    }

    private fun setupContactType() {
        val contactTypes = listOf(
            Pair(CONTACT_QQ, binding.tvContactQq),
            Pair(CONTACT_WECHAT, binding.tvContactWechat),
            Pair(CONTACT_PHONE, binding.tvContactPhone)
        )
        contactTypes.forEach { (type, view) ->
            view.setOnClickListener {
                // Tapping the already selected method deselects the whole group and resets the
                // field to null; tapping another one switches to it. A null choice falls back to
                // QQ input mode, meaning a text keyboard with no filters.
                val wasSelected = selectedContactType == type
                selectedContactType = if (wasSelected) null else type
                contactTypes.forEach { (t, v) ->
                    v.isSelected = selectedContactType?.let { t == it } ?: false
                }
                // 切换联系方式类型时清空已填内容
                binding.etContact.text?.clear()
                // 根据联系方式类型设置输入模式
                updateContactInputMode(selectedContactType ?: CONTACT_QQ)
                // 更新提示文案
                binding.etContact.hint = when (selectedContactType) {
                    CONTACT_QQ -> "请输入QQ号"
                    CONTACT_WECHAT -> "请输入微信号"
                    CONTACT_PHONE -> "请输入11位手机号"
                    else -> "请输入联系方式"
                }
            }
        }
    }

    /**
     * 根据联系方式类型设置输入模式
     * 手机号：电话键盘 + 仅数字 + maxLength 11
     * QQ/微信：文本键盘，无长度限制
     */
    private fun updateContactInputMode(type: Int) {
        // The phone branch installs the digit filter together with an 11-character length cap. The
        // else branch removes both.
        if (type == CONTACT_PHONE) {
            // 手机号模式：电话键盘 + 最大11位
            binding.etContact.inputType = InputType.TYPE_CLASS_PHONE
            binding.etContact.filters = arrayOf(phoneNumberFilter, InputFilter.LengthFilter(11))
            // 清除已有内容中的非数字字符，并截取前11位
            val current = binding.etContact.text?.filter { it in '0'..'9' }?.take(11)
            // This branch rewrites the field only when the existing text differs from its
            // digits-only first 11 characters; the caller clears the text just before, so normally
            // there is nothing left to strip.
            if (current != binding.etContact.text?.toString()) {
                binding.etContact.setText(current)
                binding.etContact.setSelection(current!!.length)
            }
        } else {
            // 非手机号模式：文本键盘 + 无数量限制
            binding.etContact.inputType = InputType.TYPE_CLASS_TEXT
            // An empty array removes both the digit filter and the length cap left by phone mode.
            binding.etContact.filters = emptyArray()
        }
    }

    private fun setupContentInput() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against a fixed "/800" label. The input
                // itself is not shortened here.
                val length = s?.length ?: 0
                CommonUtils.setLabelText(length, "/800", binding.tvContentCount)
            }
        })
    }

    private fun setupPhotoList() {
        binding.recyclerImages.layoutManager = GridLayoutManager(this, 4)
        // ConcatAdapter lists the photos first and the add tile last, so the tile always follows
        // the last photo in the grid.
        binding.recyclerImages.adapter = ConcatAdapter(photoAdapter, addPhotoAdapter)

        // 初始化"新增"按钮显示
        updateAddPhotoItem()

        // 点击添加照片
        addPhotoAdapter.setOnItemClickListener { _, _, _ ->
            requestImagePermissionAndSelect()
        }

        // 删除照片
        photoAdapter.addOnItemChildClickListener(R.id.ivDelete) { _, _, position ->
            photoAdapter.removeAt(position)
            // A removal drops the count below the cap, so the add tile has to be shown again.
            updateAddPhotoItem()
        }
    }

    private fun updateAddPhotoItem() {
        // Real photos are built with true and a path, and the add tile with false and an empty
        // path. Example: with 4 photos the tile is shown and the grid has 5 cells; with 5 photos
        // the tile list is emptied.
        if (photoAdapter.itemCount < MAX_IMAGE_COUNT) {
            addPhotoAdapter.submitList(listOf(UploadFeedbackBean(false, "")))
        } else {
            addPhotoAdapter.submitList(emptyList())
        }
    }

    private fun requestImagePermissionAndSelect() {
        val permissions = arrayListOf(
            PermissionNames.storage(),
            PermissionNames.camera()
        )
        // When both permissions are already granted, the picker opens at once. Otherwise an
        // explanation dialog is shown first, and the request runs from its confirm callback.
        if (PermissionRequester.isGranted(this, permissions)) {
            selectPhoto()
        } else {
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能"
            ) {
                PermissionRequester(this).apply {
                    permissions(permissions)
                    // If everything is granted, the picker opens. If a denial is marked
                    // do-not-ask-again, system settings open. A plain denial does nothing.
                    request { _, deniedList ->
                        if (deniedList.isEmpty()) {
                            selectPhoto()
                        } else if (PermissionRequester.isDoNotAskAgain(this@CommentsAndFeedbackActivity_New, deniedList)) {
                            PermissionRequester.startPermissionSettings(this@CommentsAndFeedbackActivity_New, permissions)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lifts the picker's bottom bar above the navigation bar by adding the navigation inset to the
     * bar's bottom margin. If the bar view is not found, nothing is changed.
     */
    private fun pictureSelectorInsetFix(): IBridgeViewLifecycle =
        object : IBridgeViewLifecycle {
            override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                val bottomBar = view.findViewById<View>(com.luck.picture.lib.R.id.bottom_nar_bar) ?: return
                // The margin is read once, before any inset pass, so repeated inset dispatches add
                // to the original margin rather than stacking. Example: original 8 plus inset 48
                // gives 56 on every pass, never 104.
                val originalMargin = (bottomBar.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    bottomBar.updateLayoutParams<MarginLayoutParams> {
                        bottomMargin = originalMargin + navigationBottom
                    }
                    insets
                }
                // Requests an inset pass now that the listener is in place, so the margin is
                // applied without waiting for a later change.
                ViewCompat.requestApplyInsets(view)
            }
            override fun onDestroy(fragment: Fragment) {
            }
        }

    private fun selectPhoto() {
        // Example: with 3 photos, remaining is 2 and the picker allows 2 selections. The value is
        // taken before the picker opens and reused in the callback.
        val remaining = MAX_IMAGE_COUNT - photoAdapter.itemCount
        if (remaining <= 0) return

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setMaxSelectNum(remaining)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // take(remaining) also trims a result list longer than the limit given to the
                    // picker.
                    result.orEmpty().take(remaining).forEach { media ->
                        val path = media.compressPath ?: media.realPath ?: media.path
                        if (path != null) {
                            photoAdapter.add(UploadFeedbackBean(true, path))
                        }
                    }
                    updateAddPhotoItem()
                }

                override fun onCancel() {}
            })
    }

    private fun submitFeedback() {
        val content = binding.etContent.text?.toString()?.trim() ?: ""
        if (content.isEmpty()) {
            ToastUtil.show("请填写遇到的问题或建议")
            return
        }

        val contact = binding.etContact.text?.toString()?.trim() ?: ""

        // 校验手机号格式（type == CONTACT_PHONE 时才校验）
        if (selectedContactType == CONTACT_PHONE && contact.isNotEmpty()) {
            // The format is checked only when the phone method is chosen and the field is filled
            // in; an empty contact is allowed. Example: "13800138000" passes, while "23800138000"
            // or a 10-digit number is rejected.
            if (contact.length != 11 || !contact.startsWith("1")) {
                ToastUtil.show("请输入以1开头的11位手机号")
                return
            }
        }

        // Only the content is passed on; the contact text is read again from the field when the
        // request body is built.
        submitToServer(content)
    }

    private fun submitToServer(content: String) {
        launchInActivity {
            val imageUrls = mutableListOf<String>()
            val items = photoAdapter.items
            if (items.isNotEmpty()) {
                // The storage credentials are fetched only when there is at least one image, and
                // OSSUtils is initialised with them before any upload.
                val ossBean = Post<OssBean>("/api/upload/stsToken").await()
                OSSUtils.init(this@CommentsAndFeedbackActivity_New, ossBean.accessKeyId, ossBean.accessKeySecret, ossBean.securityToken, ossBean.endpoint, ossBean.bucket)
                for ((index, item) in items.withIndex()) {
                    // The extension is the text after the last '.' in the local path, or "jpg" if
                    // there is none. Example: "/sdcard/a.png" gives "png".
                    val extension = item.urlPath.substringAfterLast('.', "jpg")
                    // Names built in the same millisecond still differ through the index.
                    val randomName = "feedback_${System.currentTimeMillis()}_${index}"
                    val fileName = "$randomName.$extension"
                    // Makes sure exactly one '/' joins dir and the file name. Example: dir "fb"
                    // gives "fb/feedback_<millis>_0.jpg".
                    val uploadPath = (if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/") + fileName
                    val uploadedUrl = OSSUtils.uploadFile(
                        ossBean.bucket, uploadPath, item.urlPath, ossBean.host
                    )
                    // URLs are collected in grid order, one at a time, since each upload finishes
                    // before the next begins.
                    imageUrls.add(uploadedUrl)
                }
            }

            // The images are joined with commas and become an empty string when there are none;
            // contact_type is an empty string when no method is chosen.
            Post<CommitFeedbackBean>("/api/feedback/add") {
                json(
                    "type" to selectedIssueType,
                    "content" to content,
                    "images" to imageUrls.joinToString(","),
                    "contact_type" to (selectedContactType?.toString() ?: ""),
                    "contact" to (binding.etContact.text?.toString()?.trim() ?: "")
                )
            }.await()
            // The success toast and finish() run only after the submit request's await returns.
            ToastUtil.show("反馈提交成功")
            finish()
        }
    }
}
