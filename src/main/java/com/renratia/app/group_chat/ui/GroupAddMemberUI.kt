/*
 * Runs the screen for creating or editing a group-chat character. It covers the avatar image,
 * name, setting, personality, one more free-text field and a gender choice. The avatar goes
 * through a chain of steps: permission check, the picture selector, the crop activity, then an
 * upload whose returned URL becomes coverUrl. Save checks the inputs and then calls the imported
 * commitData or editData helper, chosen by whether an itemId arrived in the intent. A failed
 * request comes back through catchResponseData, which marks the rejected words from a 400 body in
 * each field. Leaving asks for confirmation while unsaved input remains.
 */
package com.renratia.app.group_chat.ui

import permission.PermissionRequester
import permission.PermissionNames
import app.oaid.ToastUtil
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.UiGroupAddMemberBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.app.mine.ui.CustomCropActivity
import app.helpers.getTrimmedText
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.commitData
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.editData
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.getDetailData
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class GroupAddMemberUI : BaseTitleActivity<UiGroupAddMemberBinding>(), View.OnClickListener {
    private var TAG = "GroupAddMemberUI"
    /**
     * Holds the last crop result, even a null one. hasUnsavedInput reads only this field, not
     * coverUrl, to decide whether an avatar change is pending.
     */
    private var cropPath: String? = null
    /**
     * Set only when uploadAvatar finishes. Save refuses to run while this is null or empty, so it
     * is blocked until an upload succeeds.
     */
    var coverUrl: String? = null
    /**
     * Read from the intent extra "itemId" in initView. Null or empty means create mode; any other
     * value means edit mode, which picks editData over commitData on save.
     */
    var itemId: String? = null

    /**
     * Values 1, 2 and 3 match tvBoy, tvGirl and tvOther by their list position in updateGenderUI.
     * The default is 1.
     */
    var gender = 1
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val croppedPath = result.data?.getStringExtra("cropPath")
            cropPath = croppedPath
            // Only a non-empty path shows the change-photo icon, loads the preview and starts the
            // upload. cropPath has already been assigned above either way.
            if (!croppedPath.isNullOrEmpty()) {
                binding.ivChangePhoto.visibility = View.VISIBLE
                Glide.with(this).load(croppedPath).into(binding.ivHead)
                // coverUrl keeps its previous value until this upload succeeds, so the preview can
                // show the new image before the URL changes.
                uploadAvatar(croppedPath)
            }
        }
    }

    /**
     * Changes only the paint, not the layout, so it can recolor both the background and the text
     * of a rejected word in place.
     */
    class BadWordCharacterSpan(private val backgroundColor: Int, private val textColor: Int) : CharacterStyle() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.bgColor = backgroundColor
            textPaint.color = textColor
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = UiGroupAddMemberBinding.inflate(inflater)

    /**
     * Each watcher shows the current length over the given maximum. For example, three characters
     * typed in the name field show "3/5".
     */
    override fun initEvent() {
        setupTextCountWatcher(binding.etName, binding.tvCountJSMC, 5)
        setupTextCountWatcher(binding.etXingge, binding.tvCountXingGe, 30)
        setupTextCountWatcher(binding.etJSSD, binding.tvCountJSSD, 2000)
        setupTextCountWatcher(binding.etBDXG, binding.tvCountBDXG, 200)
        binding.reSelect.setOnClickListener(this)
        binding.ivChangePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.tvBoy.setOnClickListener(this)
        binding.tvGirl.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
        binding.ivChar.setOnClickListener(this)
        binding.ivUser.setOnClickListener(this)
        baseBinding.ivBack.setOnClickListener(this)
        // Registered with this activity as lifecycle owner, so both the system back action and the
        // ivBack tap go through backView's unsaved-input check.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backView()
            }
        })
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.btnSave)
        setupJssdHint()
        itemId = intent.getStringExtra("itemId")
        if (itemId.isNullOrEmpty()) {
            setTitleText("添加角色")
            // In create mode the default gender is painted here. Edit mode skips this step and
            // calls getDetailData instead.
            updateGenderUI()
        } else {
            setTitleText("编辑角色")
            getDetailData()
        }
        handleKeyboardInsets()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reSelect, R.id.ivChangePhoto -> selectAvatar()
            R.id.btnSave -> {
                // The checks run in a fixed order: cover image, then name, setting and
                // personality. The first failure shows a toast and stops. The etBDXG field is
                // never required.
                if (coverUrl.isNullOrEmpty()) {
                    ToastUtil.show("请添加角色图片")
                    return
                }
                val nameStr = getTrimmedText(binding.etName)
                val jssdStr = getTrimmedText(binding.etJSSD)
                val xinggeStr = getTrimmedText(binding.etXingge)

                // Both null and empty results from getTrimmedText count as missing.
                if (nameStr.isNullOrEmpty()) {
                    ToastUtil.show("请填写角色姓名或身份")
                    return
                }
                if (jssdStr.isNullOrEmpty()) {
                    ToastUtil.show("请填写角色设定")
                    return
                }
                if (xinggeStr.isNullOrEmpty()) {
                    ToastUtil.show("请填写性格")
                    return
                }
                if (itemId.isNullOrEmpty()) {
                    commitData()
                } else {
                    editData()
                }
            }

            R.id.tvBoy -> updateGender(1)
            R.id.tvGirl -> updateGender(2)
            R.id.tvOther -> updateGender(3)
            R.id.ivBack -> backView()
            R.id.ivChar -> insertJssdPlaceholder("{{char}}")
            R.id.ivUser -> insertJssdPlaceholder("{{user}}")
        }
    }

    // Keeps the content above the keyboard, falling back to the system bar height when it is hidden.
    private fun handleKeyboardInsets() {
        // Only the bottom padding is set, and left, top and right are forced to zero. For example,
        // an 800 px keyboard gives 800 px of padding; with the keyboard hidden, ime.bottom is 0
        // and the navigation bar height is used instead.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            val bottomPadding = if (ime.bottom <= 0) systemBars.bottom else ime.bottom

            v.setPadding(0, 0, 0, bottomPadding)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun updateGender(selectedGender: Int) {
        // Skips repainting when the already selected gender is tapped again.
        if (gender == selectedGender) return
        gender = selectedGender
        updateGenderUI()
    }

    fun updateGenderUI() {
        val views = listOf(binding.tvBoy, binding.tvGirl, binding.tvOther)
        views.forEachIndexed { index, view ->
            val isSelected = (index + 1) == gender
            view.setBackgroundResource(
                if (isSelected) R.drawable.boy_shape else R.drawable.boy_shape_unsel
            )
            view.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.tab_select else R.color.gray_7b
                )
            )
        }
    }

    /**
     * Routes inserted placeholders through the same coloring as the full text, so a freshly
     * inserted "{{char}}" gets the same color as one found in the hint.
     */
    private fun buildColoredPlaceholder(placeholder: String): SpannableStringBuilder {
        return buildColoredJssdText(placeholder)
    }

    /**
     * Colors every occurrence of both placeholders. All other characters keep the field's own text
     * color.
     */
    fun buildColoredJssdText(rawContent: String): SpannableStringBuilder {
        return SpannableStringBuilder(rawContent).apply {
            setPlaceholderColor(this, "{{char}}", getPlaceholderColor("{{char}}"))
            setPlaceholderColor(this, "{{user}}", getPlaceholderColor("{{user}}"))
        }
    }

    /**
     * Recolors placeholders mentioned in the layout's hint text. An empty or missing hint is left
     * alone.
     */
    private fun setupJssdHint() {
        val hintText = binding.etJSSD.hint?.toString().orEmpty()
        if (hintText.isEmpty()) return
        binding.etJSSD.hint = buildColoredJssdText(hintText)
    }

    private fun insertJssdPlaceholder(placeholder: String) {
        val editText = binding.etJSSD
        val editable = editText.text
        // selectionStart is -1 when the field has no selection, so the placeholder is then
        // appended at the end.
        var start = editText.selectionStart
        var end = editText.selectionEnd
        if (start < 0) start = editable.length
        if (end < 0) end = start
        val min = minOf(start, end)
        val max = maxOf(start, end)
        val oldLength = editable.length
        editable.replace(min, max, buildColoredPlaceholder(placeholder))
        // The length change equals the placeholder length minus the replaced length, so adding
        // back (max - min) puts the cursor right after the placeholder. For "abcd" with "bc"
        // selected (1..3), inserting "{{char}}" gives length 10 and cursor 1 + 6 + 2 = 9.
        val newCursor = min + (editable.length - oldLength) + (max - min)
        editText.requestFocus()
        editText.setSelection(newCursor.coerceIn(0, editable.length))
    }

    private fun setPlaceholderColor(builder: SpannableStringBuilder, placeholder: String, color: Int) {
        val content = builder.toString()
        // Searches a plain snapshot of the text. Adding spans never changes the characters, so
        // these indexes stay valid for setSpan.
        var startIndex = content.indexOf(placeholder, ignoreCase = false)
        while (startIndex >= 0) {
            val endIndex = startIndex + placeholder.length
            // The exclusive-exclusive flag means text typed at either edge of the placeholder does
            // not take its color.
            builder.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes at endIndex, so each occurrence is colored once and occurrences
            // never overlap.
            startIndex = content.indexOf(placeholder, startIndex = endIndex, ignoreCase = false)
        }
    }

    /**
     * Any placeholder other than the two known ones falls back to the field's current text color.
     */
    private fun getPlaceholderColor(placeholder: String): Int {
        return if (placeholder == "{{char}}") {
            Color.parseColor("#75C7F0")
        } else if (placeholder == "{{user}}")
            Color.parseColor("#FFBD66")
        else binding.etJSSD.currentTextColor
    }

    private fun selectAvatar() {
        val permissions = mutableListOf<String>()
        permissions.add(PermissionNames.storage())
        permissions.add(PermissionNames.camera())
        // The picker opens directly only if both storage and camera are already granted. Otherwise
        // an explanation dialog comes first.
        if (PermissionRequester.isGranted(this, permissions)) {
            startPictureSelector()
        } else {
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，" +
                        "用于选取图片上传功能"
            ) {
                // The actual permission request runs only inside the dialog's callback.
                val permissionRequest = PermissionRequester(this@GroupAddMemberUI)
                permissionRequest.permissions(permissions)
                permissionRequest.request { grantedList, deniedList ->
                    if (deniedList.isNotEmpty()) {
                        // Permanently denied permissions can only be granted from the system settings.
                        if (PermissionRequester.isDoNotAskAgain(this@GroupAddMemberUI, deniedList)) {
                            PermissionRequester.startPermissionSettings(this@GroupAddMemberUI, permissions)
                        }
                    } else {
                        startPictureSelector()
                    }
                }
            }
        }
    }

    // Pads the picker's view so it is not drawn under the system bars or the keyboard.
    private fun pictureSelectorInsetFix() = object : IBridgeViewLifecycle {
        override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
            // The combined type mask gives, on each side, the larger of the system-bar and
            // keyboard insets. The whole picker view is then padded by those values.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.ime()
                )
                v.updatePadding(
                    left = bars.left,
                    top = bars.top,
                    right = bars.right,
                    bottom = bars.bottom
                )
                insets
            }
        }

        // No listener or resource is attached per fragment, so nothing needs releasing here.
        override fun onDestroy(fragment: Fragment) {}
    }

    private fun startPictureSelector() {
        // Opens the gallery for images only, in single-selection mode, with the inset handling and
        // the Glide image engine. The result arrives through the callback below.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val firstMedia = result?.get(0)
                    // Uses the first non-null of the compressed, real and plain paths.
                    val path = firstMedia?.compressPath ?: firstMedia?.realPath ?: firstMedia?.path
                    val name = firstMedia?.fileName
                    if (!path.isNullOrEmpty()) {
                        Log.i(TAG, "选择图片路径 (压缩后): $path，名称$name")
                        startCustomCrop(path)
                    } else {
                        ToastUtil.show("图片异常")
                    }
                }

                // Cancelling leaves the current preview, cropPath and coverUrl unchanged.
                override fun onCancel() {}
            })
    }

    private fun startCustomCrop(path: String) {
        val intent = Intent(this, CustomCropActivity::class.java).apply {
            // The crop activity receives the source under "sourcePath" and returns its output
            // under "cropPath", which cropLauncher reads.
            putExtra("sourcePath", path)
        }
        cropLauncher.launch(intent)
    }

    private fun backView() {
        if (!hasUnsavedInput()) {
            finish()
            return
        }
        // The tag check stops repeated back presses from stacking a second confirmation dialog.
        if (supportFragmentManager.findFragmentByTag("unsaved_input_tip") != null) return
        ClearHistoryDialog.newInstance(
            "确认返回？",
            "当前信息尚未保存，退出将丢失所有创建内容"
        ) {
            finish()
        }.show(supportFragmentManager, "unsaved_input_tip")
    }

    /**
     * True if any of the four text fields is non-blank or a crop exists. An avatar loaded in edit
     * mode without a new crop does not count.
     */
    private fun hasUnsavedInput(): Boolean {
        return !cropPath.isNullOrEmpty() ||
                binding.etName.text.toString().isNotBlank() ||
                binding.etJSSD.text.toString().isNotBlank() ||
                binding.etXingge.text.toString().isNotBlank() ||
                binding.etBDXG.text.toString().isNotBlank()
    }

    private fun setupTextCountWatcher(textView: EditText, countView: TextView, maxCount: Int) {
        // The counter is set once for any text already present before the listener starts tracking
        // changes.
        countView.text = "${textView.text.length}/$maxCount"
        textView.addTextChangedListener(afterTextChanged = { editable ->
            countView.text = "${editable?.length ?: 0}/$maxCount"
        })
    }

    /**
     * Re-setting the field from a plain String removes existing spans, such as bad-word
     * highlights, and moves the caret to the end. Blank fields are left untouched.
     */
    private fun setEditEditTextViewColor(editText: EditText) {
        val text = editText.text.toString()
        if (text.isNotBlank()) {
            editText.setTextColor(Color.parseColor("#efefef"))
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }

    /**
     * Returns all four fields to the normal look and, through setEditEditTextViewColor, clears
     * their highlights.
     */
    fun restoreInputView() {
        setNameView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setXinggeView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setSheDingView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setBDXGView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
    }

    /**
     * Each set*View method changes the container background and the label color, then re-sets the
     * field text, which also clears its spans.
     */
    private fun setNameView(color: Int, id: Int) {
        binding.llName.setBackgroundResource(id)
        binding.tvName.setTextColor(color)
        setEditEditTextViewColor(binding.etName)

    }

    private fun setXinggeView(color: Int, id: Int) {
        binding.llXingGe.setBackgroundResource(id)
        binding.tvXingge.setTextColor(color)
        setEditEditTextViewColor(binding.etXingge)
    }

    private fun setSheDingView(color: Int, id: Int) {
        binding.llSheding.setBackgroundResource(id)
        binding.tvSheding.setTextColor(color)
        setEditEditTextViewColor(binding.etJSSD)
    }

    private fun setBDXGView(color: Int, id: Int) {
        binding.llBDXG.setBackgroundResource(id)
        binding.tvBDXG.setTextColor(color)
        setEditEditTextViewColor(binding.etBDXG)
    }

    /**
     * Type codes match catchResponseData: 0 is name, 1 is setting, 2 is personality and 3 is
     * etBDXG. An empty field returns at once, whatever the keywords.
     */
    private fun highlightBadContent(editText: EditText, keywords: List<String>?, type: Int) {
        val content = editText.text.toString()
        if (content.isEmpty()) return

        // With no rejected words for this field, its normal look is restored.
        if (keywords.isNullOrEmpty()) {
            when (type) {
                0 -> setNameView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
                1 -> setSheDingView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
                2 -> setXinggeView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
                3 -> setBDXGView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
            }
            return
        }

        val builder = SpannableStringBuilder(content)
        val badBgColor = Color.parseColor("#9E3D32")
        val textColor = Color.WHITE
        val ranges = mutableListOf<IntRange>()
        // Longer keywords first, so a shorter keyword inside an already marked one is skipped.
        val sortedKeywords = keywords
            .filter { keyword -> keyword.isNotBlank() }
            .sortedByDescending { keyword -> keyword.length }

        // The scan moves forward by one character, so overlapping hits of the same keyword are
        // found, but only the first is kept. In "aaa" with keyword "aa", range 0..1 is added and
        // 1..2 is skipped.
        sortedKeywords.forEach { keyword ->
            var startIndex = content.indexOf(keyword)
            while (startIndex >= 0) {
                val range = startIndex until (startIndex + keyword.length)
                // Treats both ranges as closed intervals and checks whether they share any index.
                val overlaps = ranges.any { existingRange ->
                    existingRange.first <= range.last && range.first <= existingRange.last
                }
                if (!overlaps) {
                    ranges.add(range)
                }
                startIndex = content.indexOf(keyword, startIndex = startIndex + 1)
            }
        }

        // IntRange.last is inclusive, so last + 1 turns it into setSpan's exclusive end.
        ranges.sortedBy { range -> range.first }.forEach { range ->
            builder.setSpan(
                BadWordCharacterSpan(badBgColor, textColor),
                range.first,
                range.last + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // This styling call re-sets the text and clears spans, so it must run before the
        // highlighted builder is applied below.
        when (type) {
            0 -> setNameView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
            1 -> setSheDingView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
            2 -> setXinggeView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
            3 -> setBDXGView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
        }

        if (ranges.isNotEmpty()) {
            // The caret is saved before setText resets it, and clamped to the content length.
            val lastSelection = editText.selectionStart.coerceIn(0, content.length)
            editText.setText(builder)
            editText.setSelection(lastSelection)
        }
    }

    private fun getDetailData() {
        scopeNetLife {
            // Passing the scope picks the imported one-argument getDetailData, not this
            // no-argument member, so this is not recursion.
            getDetailData(this)
        }
    }

    private fun commitData() {
        // With cancelable set to false, the loading dialog cannot be dismissed while the request
        // runs. A failure goes to catchResponseData.
        scopeDialog(cancelable = false) {
            // Sets RESULT_OK with the created character under "member_data" and finishes.
            commitData(this)
        }.catch { throwable ->
            catchResponseData(throwable)
        }
    }

    private fun editData() {
        // Same dialog and error routing as commitData, but calls the imported editData for an
        // existing itemId.
        scopeDialog(cancelable = false) {
            editData(this)
        }.catch { throwable ->
            catchResponseData(throwable)
        }
    }

    // A 400 response carries the rejected words of each field; they are marked in the inputs.
    private fun catchResponseData(throwable: Throwable) {
        // Any throwable other than a ResponseException shows no message from this method.
        if (throwable is ResponseException) {
            var errorMsg = throwable.message
            // The status is compared as the string form of the exception tag, so only a tag
            // rendering as "400" triggers highlighting.
            val status = throwable.tag.toString()
            if (errorMsg?.isBlank() == false) {
                ToastUtil.show(errorMsg)
            }
            if (status == "400") {
                val string = throwable.response.body?.string()
                if (string != null) {
                    // The nickname, setting, personality and habit lists map in that order to the
                    // name, setting, personality and etBDXG fields.
                    var bean =
                        Gson().fromJson(string, TypeToken.get(CreateCharacterBadContentBean::class.java))
                    val data = bean.data
                    if (data != null) {
                        highlightBadContent(binding.etName, data.nickname, 0)
                        highlightBadContent(binding.etJSSD, data.setting, 1)
                        highlightBadContent(binding.etXingge, data.personality, 2)
                        highlightBadContent(binding.etBDXG, data.habit, 3)
                    }
                }

            }
        }
    }

    private fun uploadAvatar(path: String) {
        scopeDialog(cancelable = false) {
            // Fetches temporary credentials and the bucket, endpoint, dir and host, then sets up
            // OSSUtils with them before the upload.
            val ossAuthBean = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                this@GroupAddMemberUI,
                ossAuthBean.accessKeyId,
                ossAuthBean.accessKeySecret,
                ossAuthBean.securityToken,
                ossAuthBean.endpoint,
                ossAuthBean.bucket
            )
            // The millisecond time plus a random number from 100 to 999 keeps names distinct, for
            // example "crop_<millis>_512.jpg".
            val fileName = "crop_${System.currentTimeMillis()}_${(100..999).random()}.jpg"
            // Adds a slash only when dir lacks one. Dir "x" gives "x/crop_…jpg", and "x/" gives
            // the same.
            val objectKey =
                (if (ossAuthBean.dir.endsWith("/")) ossAuthBean.dir else ossAuthBean.dir + "/") + fileName
            coverUrl = OSSUtils.uploadFile(ossAuthBean.bucket, objectKey, path, ossAuthBean.host)
        }.catch { throwable ->
            Log.e(TAG, "Upload process failed", throwable)
            // On failure coverUrl keeps its earlier value, even though the preview already shows
            // the new crop.
            ToastUtil.show("操作失败: ${throwable.message}")
        }
    }

}
