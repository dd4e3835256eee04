/*
 * Screen for creating or editing a virtual character: the user fills seven text fields and picks
 * gender, visibility, voice, work type, labels and one image. That image is cropped into cover,
 * detail and round avatar versions, and each is uploaded to object storage with a temporary token.
 * A non-empty itemId extra switches to edit mode, which loads the existing record and, after a
 * confirm dialog, submits through the edit request chain instead of the create chain. Results from
 * the voice, label and crop screens come back through result launchers and update the URL, id and
 * adapter state that the save handler reads. A 400 error response carries flagged-word lists that
 * are highlighted inside their fields.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCreateVirtualCharacterBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.CreateCardProductAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.ProductorLabelFootAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.ProductorNormalLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceListBean
import com.renratia.qdzbwhwlkjyxgs.mine.manage.PhotoCropManage
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import permission.PermissionNames
import permission.PermissionRequester
import app.helpers.ChatHelpers
import app.oaid.ToastUtil
import java.util.ArrayList
import com.renratia.qdzbwhwlkjyxgs.mine.ui.commitVirtualCharacterData
import com.renratia.qdzbwhwlkjyxgs.mine.ui.editDataCoroutine
import com.renratia.qdzbwhwlkjyxgs.mine.ui.getDetailData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Every clickable view registered in initEvent routes to the single onClick below, which branches
 * on the view id.
 */
class CreateVirtualCharacterActivity : BaseTitleActivity<ActivityCreateVirtualCharacterBinding>(), View.OnClickListener {
    private val TAG = "CreateVirtualCharacterActivity"

    /**
     * Holds the labels chosen in SelectLabelActivity; its items are joined into work_tag at
     * submit, and saving is refused while it is empty.
     */
    var adapterNormal=ProductorNormalLabelAdapter()
    /**
     * Receives one placeholder entry in setLabelView; tapping it opens the label picker, so it
     * acts as the trailing "add" tile after the chosen labels.
     */
    private var adapterFoot=ProductorLabelFootAdapter()
    internal var is_private = 2//是否私密(1:私密， 2:公开)
    internal var gender = 1//={1:男;2:女;3:不明}   性别

    /**
     * Set only when a type-0 upload finishes; the save button refuses to proceed while this is
     * null or empty.
     */
    var coverUrl: String ?= null
    /**
     * Filled by a type-2 (round crop) upload and sent as character_avatar in both create and edit
     * bodies.
     */
    var avatarUrl: String ?= null
    /**
     * Filled by a type-1 (detail crop) upload and sent as detail_cover.
     */
    var detailUrl: String ?= null
    /**
     * Read as the round-crop source when no local crop path exists yet, e.g. in edit mode before a
     * new image is picked.
     */
    var editCircleOnlineUrl: String ?= null
    var editDetailOnlineUrl: String ?= null
    /**
     * Comes from the voice picker, is passed back to it as the current choice, and is converted
     * with toIntOrNull at submit, so a non-numeric id is sent as null.
     */
    var voiceId: String ?= null
    /**
     * String form of the tapped product's id; compared as a string against item ids in
     * setProductSelectView.
     */
    var productId: String ?= null

    private val adapterProduct = CreateCardProductAdapter()

    /**
     * Intent extra; null or empty selects create mode in initView, otherwise it is sent as
     * story_id when editing.
     */
    var itemId: String ?= null
    var characterIds: String ?= null

    // 图片选择页面适配系统栏
    private fun pictureSelectorInsetFix() = object : IBridgeViewLifecycle {
        // Attached to the picture selector so its page is padded by the status and navigation bar
        // heights instead of drawing under them.
        override fun onViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {
            if (view == null) return
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom are padded; left and right are reset to 0.
                v.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }
        }

        override fun onDestroy(fragment: Fragment?) {
        }
    }

    /**
     * The launchers are created as fields because registerForActivityResult must be called before
     * the activity reaches STARTED; registering inside a click handler would throw.
     */
    private val selectVoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleVoiceResult
    )

    private val selectLabelLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleSelectLabelResult
    )

    //截取封面图
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleCropResult
    )

    //截取详情封面图
    private val cropDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleCropDetailResult
    )

    //截取头像裁切图
    private val cropCircleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleCropCircleResult
    )

    private fun handleVoiceResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The safe cast turns a missing extra or one of another type into null, in which case
            // the current voice is kept.
            val bean = result.data?.getSerializableExtra("voice_data") as? VoiceListBean
            if (bean != null) {
                voiceId = bean.id
                binding.tvVoice.text = bean.name
            }
        }
    }

    private fun handleSelectLabelResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // An unchecked cast; if the extra is absent the label list and counter stay as they
            // were.
            val labels = result.data?.getSerializableExtra("selected_labels") as? ArrayList<ItemLabel>
            if (labels != null) {
                adapterNormal.submitList(labels)
                // The counter shows the new label count against a limit of 5.
                CommonUtils.setLabelText(labels.size, "/5", binding.tvCountZPBQ)
            }
        }
    }

    private fun handleCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Kept in a field because the detail and round-crop buttons reuse the cropped cover as
            // their source image.
            cropPath = result.data?.getStringExtra("cropPath")
            if (!cropPath.isNullOrEmpty()) {
                binding.reSelect.visibility = View.GONE
                binding.reDisplay.visibility = View.VISIBLE
                binding.clPhoto.visibility = View.VISIBLE
                Glide.with(this).load(cropPath).into(binding.ivOne)
                // Non-null here because the emptiness check above already passed.
                uploadAvatar(cropPath!!, 0)
            }
        }
    }

    private fun handleCropDetailResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val detailPath = result.data?.getStringExtra("cropPath")
            if (!detailPath.isNullOrEmpty()) {
                Glide.with(this).load(detailPath).into(binding.ivTwo)
                // Type 1 stores the uploaded URL in detailUrl.
                uploadAvatar(detailPath, 1)
            }
        }
    }

    private fun handleCropCircleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val circlePath = result.data?.getStringExtra("cropPath")
            if (!circlePath.isNullOrEmpty()) {
                Glide.with(this).load(circlePath).circleCrop().into(binding.ivThree)
                // Type 2 stores the uploaded URL in avatarUrl.
                uploadAvatar(circlePath, 2)
            }
        }
    }

    /**
     * 对文案输入框中与屏蔽词匹配的文字做高亮：
     * 敏感词高亮为深红色背景 + 白色字体。
     * 同一段文本中，如果有多个敏感词命中，会依次为每个命中区间添加高亮。
     *
     * @param editText           需要高亮的输入框
     * @param badContentList     屏蔽词文案 ，为空时恢复默认样式
     * @param category           屏蔽词所属的 content_category(0名称、1性格等...)
     */
    private fun highlightBadContent(
        editText: EditText,
        badContentList: List<String>?,
        category: Int
    ) {
        // Works on a plain-string snapshot, so the offsets found below match the text that is
        // re-set later.
        val originalText = editText.text.toString()
        // An empty field returns at once, leaving its frame style untouched even when the server
        // flagged words for it.
        if(originalText.isEmpty())return
        if(!badContentList.isNullOrEmpty()){
            val spannable = android.text.SpannableStringBuilder(originalText)
            val badWordHighlightColor = Color.parseColor("#9E3D32")
            // 记录已经着色过的区间，避免短词语和长词语在同一片区域重复 span 导致异常
            val appliedRanges = mutableListOf<IntRange>()
            // Blank and duplicate words are dropped and the rest sorted longest first, so a long
            // word claims its range before a shorter word inside it. Example: words "abc" and "bc"
            // on "xabcbc" give ranges 1..3 and 4..5, while "bc" at 2..3 is skipped as overlapping.
            val validWords = badContentList
                .asSequence()
                .filter { it.isNotBlank() }
                .distinct()
                .sortedByDescending { it.length }
                .toCollection(mutableListOf())
            validWords.forEach { word ->
                var start = originalText.indexOf(word)
                while (start >= 0) {
                    // Inclusive range: a word of length 3 at index 1 covers 1..3.
                    val range = start..(start + word.length - 1)
                    // Two inclusive ranges intersect when each starts no later than the other
                    // ends.
                    val overlapped = appliedRanges.any { existed ->
                        range.first <= existed.last && existed.first <= range.last
                    }
                    if (!overlapped) {
                        appliedRanges.add(range)
                    }
                    // Advancing by one rather than by the word length also finds overlapping
                    // occurrences; in "aaa" the word "aa" is found at 0 and 1, and the second is
                    // rejected as overlapping.
                    start = originalText.indexOf(word, startIndex = start + 1)
                }
            }

            // Spans take an exclusive end, hence last + 1.
            appliedRanges
                .sortedBy { it.first }
                .forEach { range ->
                    spannable.setSpan(
                        BadWordCharacterSpan(
                            backgroundColor = badWordHighlightColor,
                            textColor = Color.WHITE
                        ),
                        range.first,
                        range.last + 1,
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            val hasHit = appliedRanges.isNotEmpty()
            // A parsed color int despite the name; it is used as the label text color, while the
            // drawable becomes the field frame.
            val highlightBgColorResId = Color.parseColor("#FFC2B7")
            val highlightBgDrawableResId = R.drawable.bad_content_shape
            // The category picks which field's frame and label change; any value outside 0..6
            // changes no style. These setters re-set the field's text as plain text, which is why
            // they run before the spannable is applied below; reversing the order would wipe the
            // highlight.
            when(category){
                0->{
                    setNameView(highlightBgColorResId,highlightBgDrawableResId)
                }
                1->{
                    setXinggeView(highlightBgColorResId,highlightBgDrawableResId)
                }
                2->{
                    setSheDingView(highlightBgColorResId,highlightBgDrawableResId)
                }
                3->{
                    setJianJieView(highlightBgColorResId,highlightBgDrawableResId)
                }
                4->{
                    setKCBView(highlightBgColorResId,highlightBgDrawableResId)
                }
                5->{
                    setBDXGView(highlightBgColorResId,highlightBgDrawableResId)
                }
                6->{
                    setHDGZView(highlightBgColorResId,highlightBgDrawableResId)
                }
            }
            // With no hit the text keeps whatever the setter above left, so no spans are added.
            if (hasHit) {
                // The caret position is captured before setText resets it and is clamped to the
                // text length so setSelection cannot go out of bounds.
                val nextSelection = if (editText.selectionStart > originalText.length) {
                    originalText.length
                } else {
                    editText.selectionStart
                }.coerceIn(0, originalText.length)
                editText.setText(spannable)
                editText.setSelection(nextSelection)
            }
        }else{
            // A null or empty list for this category returns the field to its normal frame and
            // label color.
            val normalBgColorResId = Color.parseColor("#EFEFEF")
            val normalBgDrawableResId = R.drawable.black_10_color_111_shape
            when(category){
                0->{
                    setNameView(normalBgColorResId,normalBgDrawableResId)
                }
                1->{
                    setXinggeView(normalBgColorResId,normalBgDrawableResId)
                }
                2->{
                    setSheDingView(normalBgColorResId,normalBgDrawableResId)
                }
                3->{
                    setJianJieView(normalBgColorResId,normalBgDrawableResId)
                }
                4->{
                    setKCBView(normalBgColorResId,normalBgDrawableResId)
                }
                5->{
                    setBDXGView(normalBgColorResId,normalBgDrawableResId)
                }
                6->{
                    setHDGZView(normalBgColorResId,normalBgDrawableResId)
                }
            }
        }
    }

    /**
     * 屏蔽词字符级样式：给命中字符统一加背景色和文字色。
     * 用于高亮命中的屏蔽词，确保命中字符在视觉上可被识别。
     */
    class BadWordCharacterSpan(
        private val backgroundColor: Int,
        private val textColor: Int
    ) : CharacterStyle() {
        /**
         * Applied per character while drawing, so both the background and the text color change
         * only inside the span.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.bgColor = backgroundColor
            textPaint.color = textColor
        }
    }

    /**
     * 触发处理屏蔽词
     */
    private fun catchResponseData(error: Throwable) {
        // Any other error type is ignored here without a message.
        if (error is ResponseException) {
            val errorMsg = error.message
            // The status code is read from the exception tag's string form; only "400" leads to
            // highlighting.
            val code = error.tag.toString()
            if (!errorMsg.isNullOrBlank()) ToastUtil.show(errorMsg)
            //处理400参数问题,需要进行屏蔽词   根据content_category(0名称、1性格等)
            if(code=="400"){
                // The response body is read once here as a string and parsed into the flagged-word
                // bean.
                val badContentString = error.response.body?.string()
                badContentString?.let {
                    val data = Gson().fromJson(it, TypeToken.get(CreateCharacterBadContentBean::class.java))
                    // Each of the seven fields is handled separately with its own category number,
                    // so a null list clears the warning style for that field only.
                    data.data?.let { badContent->
                        highlightBadContent(binding.etName,badContent.nickname,0)
                        highlightBadContent(binding.etXingge,badContent.personality,1)
                        highlightBadContent(binding.etJSSD,badContent.setting,2)
                        highlightBadContent(binding.etJSJJ,badContent.description,3)
                        highlightBadContent(binding.etKCB,badContent.prologue,4)
                        highlightBadContent(binding.etBDXG,badContent.habit,5)
                        highlightBadContent(binding.etHDGZ,badContent.interact,6)
                    }
                }
            }
        }
    }

    /**
     * Registers this activity as click listener for every interactive view; onClick tells them
     * apart by id.
     */
    override fun initEvent() {
        binding.tvPrivate.setOnClickListener(this)
        binding.tvPublic.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.tvBoy.setOnClickListener(this)
        binding.tvGirl.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
        binding.llAdvanceSet.setOnClickListener(this)//高级设置
        binding.ivCreationGuide.setOnClickListener(this) //创建引导

        binding.llVoice.setOnClickListener(this)  //语音选择
        binding.llHeadCrop.setOnClickListener(this)  //头像裁切

        binding.ivPhotoSelect.setOnClickListener(this) //头像选择

        binding.reTwo.setOnClickListener(this)//详情裁切

        binding.ivChar.setOnClickListener(this)
        binding.ivUser.setOnClickListener(this)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.btnSave)
        // Both ids come from the launching intent; an empty itemId means a new character.
        itemId = this@CreateVirtualCharacterActivity.intent.getStringExtra("itemId")
        characterIds = this@CreateVirtualCharacterActivity.intent.getStringExtra("characterIds")
        Log.i(TAG, "initView: 列表id："+itemId+"，角色id："+characterIds)

        // Create mode shows the image picker area and draws the default gender and visibility;
        // edit mode leaves that to the loaded detail data.
        if(itemId.isNullOrEmpty()){//创建模式
            setTitleText("创建虚拟角色")
            binding.btnSave.text="保存并聊天"
            binding.reSelect.visibility = View.VISIBLE
            updateGenderUI()
            setPermission()
        }else{//编辑模式
            setTitleText("编辑虚拟角色")
            binding.btnSave.text="保存"
            getDetailData(itemId)
        }
        // The label list must be set up in both modes, before any detail data can submit labels
        // into it.
        setLabelView()
        //处理键盘弹出时的底部留白
        handleKeyboardInsets()

        //字数统计
        setupTextCountWatcher(binding.etName,binding.tvCountJSMC,10)
        setupTextCountWatcher(binding.etXingge,binding.tvCountXingGe,30)
        setupTextCountWatcher(binding.etJSSD,binding.tvCountJSSD,2000)
        setupTextCountWatcher(binding.etJSJJ,binding.tvCountJSJJ,300)
        setupTextCountWatcher(binding.etKCB,binding.tvCountKCB,150)
        setupTextCountWatcher(binding.etBDXG,binding.tvCountBDXG,200)
        setupTextCountWatcher(binding.etHDGZ,binding.tvCountHDGZ,800)

        setupJssdHint()
        //作品类型
        setCardProductView()
        // Product types load asynchronously; setCardProductView must run first so the adapter is
        // attached when the list arrives.
        getProductData()
    }

    private fun handleKeyboardInsets() {
        // 键盘弹出时以键盘高度作为底部内边距，否则使用系统栏高度
        val root = binding.root
        // Example: keyboard height 800 and nav bar 48 pad the bottom by 800; with the keyboard
        // hidden (0) the padding falls back to 48.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            v.setPadding(
                0,
                0,
                0,
                imeBottom.takeIf { it > 0 } ?: navBottom
            )
            insets
        }
    }

    /**
     * Only non-blank fields are touched; re-setting the text as a plain string drops any highlight
     * spans and moves the caret to the end.
     */
    private fun setEditEditTextViewColor(editText: EditText){
        val contentText = editText.text.toString()
        if(contentText.isNotBlank()){
            editText.setTextColor(Color.parseColor("#efefef"))
            editText.setText(contentText)
            editText.setSelection(contentText.length)
        }
    }
    /**
     * The seven set*View methods each pair one field frame and label with its edit text; the first
     * argument is a color int, the second a drawable resource.
     */
    private fun setNameView(textColor:Int,bgBackground:Int){
        binding.llName.setBackgroundResource(bgBackground)
        binding.tvName.setTextColor(textColor)
        setEditEditTextViewColor(binding.etName)
    }
    private fun setXinggeView(textColor:Int,bgBackground:Int){
        binding.llXingGe.setBackgroundResource(bgBackground)
        binding.tvXingge.setTextColor(textColor)
        setEditEditTextViewColor(binding.etXingge)
    }
    private fun setSheDingView(textColor:Int,bgBackground:Int){
        binding.llSheding.setBackgroundResource(bgBackground)
        binding.tvSheding.setTextColor(textColor)
        setEditEditTextViewColor(binding.etJSSD)
    }
    private fun setJianJieView(textColor:Int,bgBackground:Int){
        binding.llJianjie.setBackgroundResource(bgBackground)
        binding.tvJianjie.setTextColor(textColor)
        setEditEditTextViewColor(binding.etJSJJ)
    }
    private fun setKCBView(textColor:Int,bgBackground:Int){
        binding.llKCB.setBackgroundResource(bgBackground)
        binding.tvKCB.setTextColor(textColor)
        setEditEditTextViewColor(binding.etKCB)
    }
    private fun setBDXGView(textColor:Int,bgBackground:Int){
        binding.llBDXG1.setBackgroundResource(bgBackground)
        binding.tvBDXG.setTextColor(textColor)
        setEditEditTextViewColor(binding.etBDXG)
    }
    private fun setHDGZView(textColor:Int,bgBackground:Int){
        binding.llHDGZ1.setBackgroundResource(bgBackground)
        binding.tvHDGZ.setTextColor(textColor)
        setEditEditTextViewColor(binding.etHDGZ)
    }

    /**
     * 恢复所有输入框的默认样式
     */
    internal fun restoreInputView() {
        setNameView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setXinggeView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setSheDingView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setJianJieView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setKCBView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setBDXGView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
        setHDGZView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
    }

    /**
     * The first text is written at once so prefilled text is counted before any edit happens.
     */
    private fun setupTextCountWatcher(editText: EditText, countTextView: TextView, maxLength: Int) {
        countTextView.text = "${editText.text.length}/$maxLength"
        editText.addTextChangedListener(afterTextChanged = { editable ->
            countTextView.text = "${editable?.length ?: 0}/$maxLength"
        })
    }

    private fun setupJssdHint() {
        // 将提示语中的占位符着色
        val hintText = binding.etJSSD.hint?.toString().orEmpty()
        if (hintText.isEmpty()) return
        binding.etJSSD.hint = buildColoredJssdText(hintText)
    }

    /**
     * Used both for the hint and for each inserted placeholder, so the two color the same way.
     */
    internal fun buildColoredJssdText(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        setPlaceholderColor(spannable, "{{char}}", getPlaceholderColor("{{char}}"))
        setPlaceholderColor(spannable, "{{user}}", getPlaceholderColor("{{user}}"))
        return spannable
    }

    /**
     * Within this file it is only called with the two placeholder literals; the else branch
     * returns the field's current text color.
     */
    private fun getPlaceholderColor(placeholder: String): Int {
        return when (placeholder) {
            "{{char}}" -> Color.parseColor("#75C7F0") // 蓝色
            "{{user}}" -> Color.parseColor("#FFBD66") // 橙色
            else -> binding.etJSSD.currentTextColor
        }
    }

    private fun setPlaceholderColor(
        spannable: SpannableStringBuilder,
        placeholder: String,
        color: Int
    ) {
        // Searches a plain snapshot; adding spans does not change the text, so the offsets stay
        // valid.
        val text = spannable.toString()
        var start = text.indexOf(placeholder, startIndex = 0)
        while (start >= 0) {
            val end = start + placeholder.length
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes at the end of the match, so occurrences never overlap;
            // "{{char}}{{char}}" gets spans at 0..8 and 8..16.
            start = text.indexOf(placeholder, startIndex = end)
        }
    }

    private fun insertJssdPlaceholder(placeholder: String) {
        val editText = binding.etJSSD
        val editable = editText.text

        // 没有光标时插入到文末
        var start = editText.selectionStart
        var end = editText.selectionEnd
        // A negative selection means no caret, so the insertion goes to the end of the text.
        if (start < 0) start = editable.length
        if (end < 0) end = start

        // The ordering handles a selection made backwards, where start is after end.
        val safeStart = minOf(start, end)
        val safeEnd = maxOf(start, end)
        val oldLength = editable.length

        val coloredPlaceholder = buildColoredPlaceholder(placeholder)
        // Replaces any selected text with the colored placeholder and keeps its spans in the
        // field.
        editable.replace(safeStart, safeEnd, coloredPlaceholder)

        val newLength = editable.length
        // Example: "abcd" with 1..3 selected and "{{user}}" (8 chars): the length goes from 4 to
        // 10, so inserted = 10 - 4 + 2 = 8 and the caret lands at 9, right after the placeholder.
        val insertedCount = newLength - oldLength + (safeEnd - safeStart)
        val newCursor = safeStart + insertedCount

        editText.requestFocus()
        editText.setSelection(newCursor.coerceIn(0, editable.length))
    }

    private fun buildColoredPlaceholder(text: String): SpannableStringBuilder {
        return buildColoredJssdText(text)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPrivate -> {
                is_private = 1
                setPermission()
            }
            R.id.tvPublic -> {
                is_private = 2
                setPermission()
            }
            R.id.btnSave -> {
                // coverUrl is set only after the upload finishes, so tapping save while the cover
                // is still uploading shows this prompt.
                if(coverUrl.isNullOrEmpty()){
                    ToastUtil.show("请上传角色图片")
                }else{
                    val name = ChatHelpers.textOf(binding.etName)
                    val xingge = ChatHelpers.textOf(binding.etXingge)
                    val sheding = ChatHelpers.textOf(binding.etJSSD)
                    val jianjie = ChatHelpers.textOf(binding.etJSJJ)
                    val kcb = ChatHelpers.textOf(binding.etKCB)
                    val bdxg = ChatHelpers.textOf(binding.etBDXG)
                    val hdgz = ChatHelpers.textOf(binding.etHDGZ)
                    // Checks run in this order and stop at the first empty field; the two advanced
                    // fields (bdxg, hdgz) are optional.
                    if(name.isNullOrEmpty()){
                        ToastUtil.show("请输入角色姓名或代号")
                    }else if(binding.tvVoice.text.isNullOrEmpty()){
                        ToastUtil.show("请选择角色声音")
                    }else if(xingge.isNullOrEmpty()){
                        ToastUtil.show("请输入性格")
                    }else if(sheding.isNullOrEmpty()){
                        ToastUtil.show("请输入角色设定")
                    }else if(jianjie.isNullOrEmpty()){
                        ToastUtil.show("请输入角色简介")
                    }else if(kcb.isNullOrEmpty()){
                        ToastUtil.show("请输入开场白")
                    }else if(productId.isNullOrBlank()) {
                        ToastUtil.show("请选择作品类型")
                    }else{//先保存信息 再调聊天
                        // The return leaves onClick entirely, so no request is sent without at
                        // least one label.
                        if(adapterNormal.items.isEmpty()){
                            ToastUtil.show("请选择作品标签")
                            return
                        }
                        //校验处理OK后,区分创建还是编辑，编辑需要二次提醒
                        if(baseBinding.tvTitle.text=="创建虚拟角色"){
                            commitData(name,xingge,sheding,jianjie,kcb,bdxg,hdgz)
                        }else{
                            val dialog = ClearHistoryDialog.newInstance(
                                "温馨提示",
                                "修改的内容要重启对话才能生效"
                            ) {
                                // Runs only when the user confirms the dialog; dismissing it sends
                                // nothing.
                                editData(name,xingge,sheding,jianjie,kcb,bdxg,hdgz)
                            }
                            dialog.show(supportFragmentManager, "")
                        }
                    }

                }
            }
            R.id.ivHead -> {
                selectAvatar()
            }
            R.id.tvBoy -> {
                updateGender(1)
            }
            R.id.tvGirl -> {
                updateGender(2)
            }
            R.id.tvOther -> {
                updateGender(3)
            }
            R.id.llAdvanceSet -> {
                //点击高级设置
                setAdvanceView()
            }
            R.id.ivCreationGuide -> {
                //创作指南
                startWeb("https://guide.example/activity/rules/#/creativeGuide", "创作指南")
            }
            R.id.llVoice -> {
                //选择声音
                val intent = Intent(this, SelectVoiceListActivity::class.java)
                intent.putExtra("voiceId", voiceId)
                selectVoiceLauncher.launch(intent)
            }

            R.id.llHeadCrop -> {
                //头像裁切
                val path = cropPath ?: editCircleOnlineUrl ?: ""
                circleHeadCrop(path)
            }

            R.id.ivPhotoSelect->{
                //点击选择图片
                selectAvatar()
            }
            R.id.reTwo->{
                //点击详情图裁切
                val path = cropPath ?: editDetailOnlineUrl ?: ""
                detailCrop(path)
            }

            R.id.ivUser->{  //  User 按钮逻辑
                insertJssdPlaceholder("{{user}}")
            }

            R.id.ivChar->{  //  Char 按钮逻辑
                insertJssdPlaceholder("{{char}}")
            }
        }
    }

    /**
     * Inflates with the activity's own layoutInflater rather than the parameter.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityCreateVirtualCharacterBinding {
        return ActivityCreateVirtualCharacterBinding.inflate(layoutInflater)
    }

    /**
     * 设置创建/编辑信息
     */
    private fun commitData(
        name: String?,
        xingge: String?,
        sheding: String?,
        jianjie: String?,
        kcb: String?,
        bdxg: String?,
        hdgz: String?
    ) {
        // Label ids become one comma string, e.g. ids "3" and "7" give "3,7"; requestCommitTask
        // splits it back into a list.
        val labelIds= adapterNormal
            .items.joinToString(",") {
                it.id
            }
        val task = launchInActivity(this, {
            // toIntOrNull gives null for a missing or non-numeric voice id.
            val voiceIdNumeric = this@CreateVirtualCharacterActivity.voiceId?.toIntOrNull()
            val bodyMap = mutableMapOf<String, Any?>()
            bodyMap["work_name"] = jianjie
            bodyMap["character_name"] = name
            bodyMap["personality"] = xingge
            bodyMap["character_setting"] = sheding
            bodyMap["prologue"] = kcb
            bodyMap["character_habit"] = bdxg
            bodyMap["interaction"] = hdgz
            bodyMap["voice_id"] = voiceIdNumeric
            bodyMap["character_cover"] = coverUrl
            bodyMap["detail_cover"]=this@CreateVirtualCharacterActivity.detailUrl
            bodyMap["character_avatar"]= this@CreateVirtualCharacterActivity.avatarUrl
            bodyMap["is_private"] = this@CreateVirtualCharacterActivity.is_private
            bodyMap["gender"] = this@CreateVirtualCharacterActivity.gender
            bodyMap["work_type"] = this@CreateVirtualCharacterActivity.productId
            bodyMap["work_tag"] = labelIds
            requestCommitTask(bodyMap)
        })
        // Request failures go to catchResponseData, which shows the message and highlights flagged
        // words on a 400.
        task.exceptionCallback = { _, error ->
            catchResponseData(error)
        }
    }

    /**
     * The private single-argument wrapper starts the load inside this activity's lifecycle.
     */
    private fun getDetailData(itemId: String?) {
        launchInLifecycle(this) {
            requestDetailLoadGroup(itemId)
        }
    }

    // The request chains stand in qdzbwhwlkjyxgs/mine/ui (check-text, character, story, chat config).
    private suspend fun CoroutineScope.requestCommitTask(body: Map<String, Any?>) {
        // Turns each body value into a string, with missing or null values becoming "" before they
        // are passed on.
        val text = { key: String -> body[key]?.toString() ?: "" }
        // The comma string is split back into ids and wrapped in a Ref.ObjectRef holder for the
        // commit call, e.g. "3,7" becomes ["3","7"].
        val labels = Ref.ObjectRef<List<String>>().apply { element = text("work_tag").split(",") }
        commitVirtualCharacterData(this@CreateVirtualCharacterActivity, text("prologue"), text("character_name"), text("personality"),
            text("character_setting"), text("work_name"), text("character_habit"), text("interaction"), labels)
    }

    private suspend fun CoroutineScope.requestEditTask(body: Map<String, Any?>) {
        val text = { key: String -> body[key]?.toString() ?: "" }
        val labels = Ref.ObjectRef<Any?>().apply { element = text("work_tag").split(",") }
        editDataCoroutine(this, text("character_name"), text("personality"), text("character_setting"), text("work_name"),
            text("prologue"), text("character_habit"), text("interaction"), labels)
    }

    /**
     * The two-argument call resolves to the imported top-level getDetailData, not this class's
     * one-argument method, so it does not recurse.
     */
    private suspend fun CoroutineScope.requestDetailLoadGroup(itemId: String?) = getDetailData(this, itemId)

    /**
     * 编辑处理信息
     */
    private fun editData(
        name: String?,
        xingge: String?,
        sheding: String?,
        jianjie: String?,
        kcb: String?,
        bdxg: String?,
        hdgz: String?
    ) {
        val labelIds= adapterNormal
            .items.joinToString(",") {
                it.id
            }
        // Builds the same fields as commitData plus story_id and character_id, with the cover sent
        // as story_cover; failures are handled the same way.
        launchInActivity(this, {
            val voiceIdNumeric = this@CreateVirtualCharacterActivity.voiceId?.toIntOrNull()
            val bodyMap = mutableMapOf<String, Any?>()
            bodyMap["story_id"] = this@CreateVirtualCharacterActivity.itemId
            bodyMap["character_id"] = characterIds
            bodyMap["character_name"] = name
            bodyMap["character_avatar"] = this@CreateVirtualCharacterActivity.avatarUrl
            bodyMap["character_setting"] = sheding
            bodyMap["personality"] = xingge
            bodyMap["character_habit"] = bdxg
            bodyMap["interaction"] = hdgz
            bodyMap["story_cover"] = this@CreateVirtualCharacterActivity.coverUrl
            bodyMap["detail_cover"] = this@CreateVirtualCharacterActivity.detailUrl
            bodyMap["work_name"] = jianjie
            bodyMap["prologue"] = kcb
            bodyMap["gender"] = gender
            bodyMap["voice_id"] = voiceIdNumeric
            bodyMap["work_tag"] = labelIds
            bodyMap["work_type"] = this@CreateVirtualCharacterActivity.productId
            bodyMap["is_private"] = this@CreateVirtualCharacterActivity.is_private
            requestEditTask(bodyMap)
        }).exceptionCallback = { _, error ->
            catchResponseData(error)
        }
    }

    private fun setAdvanceView() {
        // Each tap flips the state; the first tap shows both advanced sections and turns the arrow
        // to 180 degrees, the next hides them and turns it back.
        advanceStatus = !advanceStatus
        val visible = if (advanceStatus) View.VISIBLE else View.GONE
        binding.llBDXG.visibility = visible
        binding.llHDGZ.visibility = visible
        binding.ivAdvance.animate()
            .rotation(if (advanceStatus) 180f else 0f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Starts false, matching advanced sections hidden by default.
     */
    private var advanceStatus = false

    /**
     * 私密/公开设置
     */
    internal fun setPermission() {
        val selectedBackground = R.drawable.green_6_labels_shape
        val unselectedBackground = R.drawable.quanxian_unsel_shape
        val selectedColor = ContextCompat.getColor(this, R.color.tab_select)
        val unselectedColor = ContextCompat.getColor(this, R.color.text_gray)
        //1私密 2公开
        val items = listOf(binding.tvPrivate, binding.tvPublic)
        // A view is selected when its 1-based position equals is_private, so tvPrivate matches 1
        // and tvPublic matches 2.
        items.forEachIndexed { index, view ->
            val selected = (index + 1) == is_private
            view.setBackgroundResource(if (selected) selectedBackground else unselectedBackground)
            view.setTextColor(if (selected) selectedColor else unselectedColor)
        }
    }

    /**
     * 作品标签
     */
    private fun setLabelView(){
        // Chosen labels come first and the footer add tile last, so the tile always trails the
        // labels.
        val concatAdapter = ConcatAdapter(adapterNormal, adapterFoot)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Flexbox values 0 and 1 are the row direction and wrap, so labels flow left to right onto
        // new lines.
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setFlexWrap(1)
        binding.recyclerViewBQ.layoutManager = flexboxLayoutManager
        binding.recyclerViewBQ.adapter = concatAdapter
        // One dummy entry makes the footer adapter render its single add tile.
        adapterFoot.add("1")
        adapterNormal.submitList(arrayListOf())
        adapterFoot.setOnItemClickListener { _, _, _ ->
            handleSetLabelView()
        }
    }

    //设置性别View
    internal fun updateGenderUI() {
        val boyBackground = R.drawable.boy_shape
        val unselectedBackground = R.drawable.boy_shape_unsel
        val selectedColor = ContextCompat.getColor(this, R.color.tab_select)
        val unselectedColor = ContextCompat.getColor(this, R.color.gray_7b)
        //1男 2女 3其他
        val items = listOf(binding.tvBoy, binding.tvGirl, binding.tvOther)
        // A view is selected when its 1-based position equals gender: 1 for tvBoy, 2 for tvGirl, 3
        // for tvOther.
        items.forEachIndexed { index, view ->
            val selected = (index + 1) == gender
            view.setBackgroundResource(if (selected) boyBackground else unselectedBackground)
            view.setTextColor(if (selected) selectedColor else unselectedColor)
        }
    }

    /**
     * 更新性别选择
     * @param value
     */
    private fun updateGender(value: Int) {
        // Tapping the already selected gender skips the redraw.
        if (gender == value) return
        gender = value
        updateGenderUI()
    }

    private fun selectAvatar() {
        val permissions = mutableListOf(
            PermissionNames.storage(),
            PermissionNames.camera()
        )
        // Granted permissions open the picker at once; otherwise an explanation dialog comes first
        // and the system request runs only after the user accepts it.
        if (PermissionRequester.isGranted(this, permissions)) {
            startPictureSelector()
        } else {
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能"
            ) {
                val requester = PermissionRequester(this)
                requester.permissions(permissions)
                requester.request { grantedList, deniedList ->
                    handlePermissionResult(permissions, grantedList, deniedList)
                }
            }
        }
    }

    private fun startWeb(url: String,title:String) {
        MyWebViewUI.jump(url,title,this)
    }


    private fun circleHeadCrop(cropPath: String?) {
        if(!cropPath.isNullOrEmpty()){
            val intent = Intent(this, CustomCircleCropActivity::class.java)
            intent.putExtra("sourcePath",cropPath)
            // The crop intent replaces this activity's intent before launching.
            this.intent = intent
            cropCircleLauncher.launch(this.intent)//跳转并监听返回
        }
    }

    private fun startPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Single selection mode, so only the first entry is read.
                    val media = result?.get(0)
                    // Prefers the compressed file, then the real path, then the raw path; if all
                    // are null the toast below is shown.
                    val selectedPath = media?.compressPath
                        ?: media?.realPath
                        ?: media?.path
                    val selectedName = media?.fileName.toString()

                    if (selectedPath.isNullOrEmpty()) {
                        ToastUtil.show("图片异常")
                        return
                    }
                    Log.i(TAG, "选择图片路径 (压缩后): $selectedPath，名称${selectedName}")
                    // The chosen image goes straight to the cover crop screen.
                    startCustomCrop(selectedPath)
                }

                override fun onCancel() {
                }
            })
    }

    private fun startCustomCrop(cropPath: String?) {
        //选择的图片直接跳转 自定义截取
        if (!cropPath.isNullOrEmpty()) {
            val intent = Intent(this, CustomCropActivity::class.java)
            intent.putExtra("sourcePath", cropPath)
            this.intent = intent
            cropLauncher.launch(intent)
            // The detail and round versions are produced from the same source right away, shown
            // and uploaded, so detailUrl and avatarUrl get filled even if the user never opens
            // their crop screens.
            val detailPath = PhotoCropManage.cropDetail(this,cropPath)
            val circlePath = PhotoCropManage.cropCircle(this,cropPath)
            Glide.with(this).load(detailPath).into(binding.ivTwo)
            Glide.with(this).load(circlePath).circleCrop().into(binding.ivThree)
            uploadAvatar(detailPath, 1)
            uploadAvatar(circlePath, 2)
        }
    }



    private fun getProductData() {
        launchInLifecycle(this) {
            // Product types come from the server; only entries with id above 0 are listed.
            val matchLabels = Post<ArrayList<CreateCardProductBean>>("/api/story/work-types").await()
            // 过滤 id>0 的数据
            adapterProduct.submitList(matchLabels.filter { item ->
                item.id > 0
            })

        }
    }

    private fun setCardProductView() {
        binding.recyclerViewProduct.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewProduct.adapter = adapterProduct
        adapterProduct.setOnItemClickListener { _, _, position ->
            handleSetCardProduct(position)
        }
    }

    /**
     * Marks the product whose id matches productId without clearing other flags, so it expects
     * freshly loaded items with no prior selection.
     */
    internal fun setProductSelectView() {
        if(!productId.isNullOrBlank()){
            adapterProduct.items.filterIsInstance<CreateCardProductBean>().forEach {
                if(it.id.toString()==productId){
                    it.status=true
                }
            }
            adapterProduct.notifyDataSetChanged()
        }
    }

    private fun handleSetCardProduct(position: Int) {
        // All flags are cleared first so only the tapped product shows as selected.
        adapterProduct.items.filterIsInstance<CreateCardProductBean>().forEach { it.status = false }
        val selected = adapterProduct.getItem(position) as? CreateCardProductBean
        selected?.status = true
        adapterProduct.notifyDataSetChanged()
        val resultBean = adapterProduct.getItem(position) as? CreateCardProductBean
        // The id is stored as a string, the same form setProductSelectView compares against.
        productId = resultBean?.id.toString()
    }

    private fun handleSetLabelView() {
        val intent = Intent(this, SelectLabelActivity::class.java)
        val labels = adapterNormal.items
        // Copied into an ArrayList so the extra can be put as a Serializable list; the picker gets
        // the current labels as its preselection.
        intent.putExtra("pre_selected_labels", ArrayList(labels))
        selectLabelLauncher.launch(intent)
    }

    private fun handlePermissionResult(
        permissions: MutableList<String>,
        allGranted: List<String>,
        deniedPermissions: List<String>
    ) {
        // Any denial stops here; the settings page opens only when a denied permission can no
        // longer be asked for, and a plain denial just ends quietly.
        if(deniedPermissions.isNotEmpty()){
            // 检查是否有权限被永久拒绝（不再询问）
            if (PermissionRequester.isDoNotAskAgain(this,deniedPermissions)) {
                // 如果有权限被永久拒绝，跳转到设置页面
                PermissionRequester.startPermissionSettings(this, permissions)
            }
            return
        }
        startPictureSelector()
    }


    /**
     * Path of the last cropped cover; also the preferred source for the detail and round crops.
     */
    private var cropPath: String? = null

    /**
     * 详情图裁剪
     */
    private fun detailCrop(cropPath:String?) {
        // An empty or null source path does nothing.
        if(!cropPath.isNullOrEmpty()){
            val intent = Intent(this, CustomCropDetailActivity::class.java)
            intent.putExtra("sourcePath",cropPath)
            this.intent=intent
            cropDetailLauncher.launch(this.intent)//跳转并监听返回
        }
    }

    /**
     * Each upload first fetches a temporary token, then configures the storage client and uploads
     * the local file; the returned URL is kept in the field for its type.
     */
    private fun uploadAvatar(path: String, type: Int) {
        // 0 封面图 1详情封面 2 角色裁切
        val fileName = when (type) {
            0 -> "crop_backgroud_"
            1 -> "crop_detail_"
            else -> "crop_head_"
        }
        val task = launchInActivity(this, {
            val ossBean = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                this@CreateVirtualCharacterActivity,
                ossBean.accessKeyId,
                ossBean.accessKeySecret,
                ossBean.securityToken,
                ossBean.endpoint,
                ossBean.bucket
            )
            // Example name: "crop_head_" + current millis + "_" + a random number from 100 to 999
            // + ".jpg", so repeated uploads get distinct names.
            val objectName = fileName + System.currentTimeMillis() + "_" + (100..999).random() + ".jpg"
            // Ensures exactly one slash between the directory and the name, e.g. "img" becomes
            // "img/".
            val dir = if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/"
            val finalPath = OSSUtils.uploadFile(ossBean.bucket, dir + objectName, path, ossBean.host)
            // Only types 0, 1 and 2 store a URL; any other type gets the head prefix but sets no
            // field.
            when (type) {
                0 -> coverUrl = finalPath
                1 -> detailUrl = finalPath
                2 -> avatarUrl = finalPath
            }
        })
        // On failure the matching URL field keeps its old value and the error message is shown as
        // a toast.
        task.exceptionCallback = { _, error ->
            Log.e(TAG, "Upload process failed", error)
            ToastUtil.show("操作失败: " + error.message)
        }
    }
}
