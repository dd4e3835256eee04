/*
 * Shows a submission page for a sharing activity and sends the user's entry to the server.
 * initView sizes the header images, builds the platform list and the photo grid, installs keyboard
 * handling, and then loads the activity info, which fills the title, the list and the rule image.
 * Picked images go into photoAdapter. addPhotoAdapter holds at most one placeholder item, which
 * shows an add tile after the photos. On submit, each local image path is uploaded to OSS with
 * temporary credentials, and the resulting URLs are posted along with the work link and WeChat
 * contact. photoAdapter is the single source of truth for the chosen images: the count checks, the
 * duplicate filtering and the upload all read it.
 */
package com.renratia.app.home.ui

import permission.PermissionRequester
import permission.PermissionNames
import app.oaid.ToastUtil
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySeedingBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.SeedingProductAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.UploadMultePhotoSampleAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.UploadSamplePhotoBottomAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.SeedingInfoBean
import com.renratia.app.home.dialog.SeedingImagePreviewDialog
import com.renratia.app.home.dialog.SeedingRecordDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngine
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.R as PictureR
import java.util.ArrayList
import app.helpers.getTrimmedText

class SeedingActivity : BaseViewBindingActivity<ActivitySeedingBinding>(),
    View.OnClickListener {


    override val enableBottomNavigationInset = false
    /**
     * Loaded from assets once, on first access, and then shared by the product adapter and every
     * styled text view in initEvent.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    private lateinit var adapter: SeedingProductAdapter
    private lateinit var photoAdapter: UploadMultePhotoSampleAdapter
    private lateinit var addPhotoAdapter: UploadSamplePhotoBottomAdapter
    /**
     * widthDetail is the pixel width the rule image will be shown at. Its height is scaled from
     * the bitmap's aspect ratio so the image is not cropped or stretched. The network call runs in
     * a scope tied to this activity's lifecycle. adapter must already be created, so
     * setProductListView has to run before this.
     */
    private fun getData(widthDetail: Int) {
        scopeNetLife {
            val bean = Post<SeedingInfoBean>("/api/share-activity/info").await()
            binding.tvTitle.text = "　　${bean.description}"
            val data = bean.references
            adapter.submitList(data)
            // 2. 使用 Glide 加载图
            Glide.with(this@SeedingActivity)
                .asBitmap()
                .load(bean.rule_image_url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 拿到原图的宽高比
                        val bWidth = resource.width
                        val bHeight = resource.height
                        // Example: a 750×1500 bitmap gives a ratio of 2.0, so with widthDetail 900
                        // the view is set to 1800px tall.
                        val bHeightRatio = bHeight.toFloat() / bWidth.toFloat()
                        val layoutParams = binding.ivDetail.layoutParams
                        layoutParams.height = (bHeightRatio * widthDetail).toInt()
                        binding.ivDetail.layoutParams = layoutParams
                        binding.ivDetail.setImageBitmap(resource)
                    }
                    // Nothing to release: the bitmap is handed straight to the ImageView and never
                    // held in a field.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })



        }
    }

    /**
     * Pads the scroll container by the keyboard or navigation bar inset and keeps the
     * focused input above the keyboard.
     */
    private fun handleKeyboardInsets() {
        // Only these two text fields are kept above the keyboard; focus in any other view is
        // ignored.
        val inputs = listOf(binding.etLink, binding.etWechat)
        val scrollView = binding.scrollView
        // Captured once, before any listener runs, so that each inset pass sets the padding to
        // base plus inset and does not add on top of the previous pass.
        val basePadding = scrollView.paddingBottom

        // Three paths keep the focused input visible: this listener reacts to final inset changes,
        // the animation callback follows each keyboard animation frame, and the focus listeners
        // handle focus moving while the keyboard is already open.
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeInset = if (imeVisible) ime.bottom else 0

            // 键盘弹出使用 ime；收起使用系统导航栏
            val navBottom = nav.bottom

            // Example: keyboard 900px and navigation bar 130px give 900px of padding; with the
            // keyboard hidden, only the 130px bar is used.
            val realInset = if (imeVisible) {
                maxOf(ime.bottom, navBottom)
            } else {
                navBottom
            }

            scrollView.setPadding(
                scrollView.paddingLeft,
                scrollView.paddingTop,
                scrollView.paddingRight,
                basePadding + realInset
            )

            // 如果键盘刚弹出，滚动到输入框
            if (imeVisible) {
                val target = inputs.firstOrNull { it.hasFocus() }
                target?.let {
                    // Posted so the scroll measurement happens after the new padding has been laid
                    // out.
                    scrollView.post {
                        keepInputAboveKeyboard(it, imeInset)
                    }
                }
            }

            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
        // 监听键盘 动画
        ViewCompat.setWindowInsetsAnimationCallback(
            scrollView,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Returning early when neither input has focus leaves the scroll position
                    // alone during unrelated animations.
                    val focused = inputs.firstOrNull { it.hasFocus() } ?: return insets

                    // 只在键盘可见时才干预
                    if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                        keepInputAboveKeyboard(focused, imeBottom)
                    }
                    return insets
                }
            }
        )

        inputs.forEach { input ->
            input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Posted because, at the moment focus changes, the root insets and the view
                    // positions may not yet reflect the new layout.
                    scrollView.post {
                        val insets = ViewCompat.getRootWindowInsets(scrollView)
                        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
                            keepInputAboveKeyboard(
                                input,
                                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                            )
                        }
                    }
                }
            }
        }

        // Forces an initial inset pass so the navigation-bar padding applies even before the
        // keyboard is ever shown.
        ViewCompat.requestApplyInsets(scrollView)
    }

    /** Scrolls so that the input stays 16dp above the keyboard. */
    private fun keepInputAboveKeyboard(input: View, imeBottom: Int) {
        // Zero or negative means no keyboard, so there is nothing to avoid.
        if (imeBottom <= 0) return
        val scrollView = binding.scrollView
        val scrollLocation = IntArray(2)
        val inputLocation = IntArray(2)
        input.getLocationInWindow(inputLocation)
        scrollView.getLocationInWindow(scrollLocation)

        val visibleTop = scrollLocation[1]
        // Window coordinates are used for both views, so the scroll view's visible area is its top
        // plus its height minus the part covered by the keyboard.
        val visibleBottom = visibleTop + scrollView.height - imeBottom
        val inputBottom = inputLocation[1] + input.height
        // Example: the scroll view at y=100 with height 2000 and a keyboard of 800 gives
        // visibleBottom 1300. An input at y=1200, 120 tall, with 16.dp=48 gives extra
        // 1368−1300=68, so the view scrolls 68px. A negative value means the input is already
        // clear and nothing scrolls.
        val extra = inputBottom + 16.dp - visibleBottom
        if (extra > 0) scrollView.scrollBy(0, extra)
    }

    /**
     * Hooked into the picture selector's fragment views so its bottom bar sits above the
     * navigation bar or gesture area.
     */
    private fun pictureSelectorInsetFix() = object : IBridgeViewLifecycle {
        override fun onDestroy(fragment: Fragment) {}
        override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
            // 找到 PictureSelector 的"底部栏"
            val bar = view.findViewById<View>(PictureR.id.bottom_nar_bar) ?: return
            val lp = bar.layoutParams as? ViewGroup.MarginLayoutParams
            // The layout's original margin is read once, so repeated inset passes replace the
            // margin rather than stacking the navigation inset on top of it.
            val extraBottom = lp?.bottomMargin ?: 0

            ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, insets: WindowInsetsCompat? ->
                // 把系统导航栏/手势区高度叠加到基础高度上
                val navInset = insets!!.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val margins = bar.layoutParams as ViewGroup.MarginLayoutParams
                margins.bottomMargin = extraBottom + navInset
                bar.layoutParams = margins
                insets
            }
            ViewCompat.requestApplyInsets(view)
        }
    }

    private fun requestImagePermissionAndSelect() {
        // Checked before any permission prompt so a full grid never asks for permissions.
        if (photoAdapter.itemCount >= MAX_IMAGE_COUNT) {
            ToastUtil.show("最多选择 $MAX_IMAGE_COUNT 张图片")
            return
        }
        val permissions = arrayListOf(
            PermissionNames.storage(),
            PermissionNames.camera()
        )
        // Both storage and camera permissions must be granted before the gallery opens; otherwise
        // an explanation dialog is shown first.
        if (PermissionRequester.isGranted(this, permissions)) {
            selectPhoto()
        } else {
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能"
            ) {
                val request = PermissionRequester(this)
                request.permissions(permissions)
                request.request { _, deniedList ->
                    if (deniedList.isEmpty()) {
                        selectPhoto()
                    } else {
                        // When any denied permission is marked do-not-ask-again, the system
                        // settings page is opened, since another request would not show a prompt.
                        // Other denials just end silently.
                        if (PermissionRequester.isDoNotAskAgain(this, deniedList)) {
                            PermissionRequester.startPermissionSettings(this, permissions)
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectPhoto() {
        // 最多 9 张图，减去现有的 photoAdapter.itemCount
        val maxNum = MAX_IMAGE_COUNT - photoAdapter.itemCount
        // maxNum is the space left: with 6 photos already chosen, at most 3 more can be picked.
        if (maxNum <= 0) return

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setMaxSelectNum(maxNum) // 这里 maxNum 表示“还可以再选多少张”
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // photoAdapter items are cast to UploadFeedbackBean, so that adapter must only
                    // ever hold that type.
                    val existingUrls = photoAdapter.items
                        .map { (it as UploadFeedbackBean).urlPath }
                        .toHashSet()

                    // Each result uses its first non-blank path in the order compressed, real,
                    // original; entries with none are dropped. Because HashSet.add returns false
                    // for a path already present, the filter removes duplicates of existing photos
                    // and repeats within this batch. take then caps the result at the remaining
                    // space.
                    val newBeans = result.orEmpty().asSequence()
                        .mapNotNull { media -> listOf(media.compressPath, media.realPath, media.path).firstOrNull { !it.isNullOrBlank() } }
                        .filter(existingUrls::add)
                        .take(maxNum)
                        .map { path -> UploadFeedbackBean(true, path) }
                        .toList()

                    if (newBeans.isNotEmpty()) {
                        photoAdapter.addAll(newBeans)
                    }
                    // Called even when nothing new was added, so the add tile and sample image
                    // always match the current count.
                    updatePhotoListState()
                }

                override fun onCancel() {}
            })
    }

    private fun setBannerView() {
        // 获取屏幕宽度
        val screenWidth = resources.displayMetrics.widthPixels
        // 计算高度 (screenWidth * 0.73055553f)
        // 设置 Banner 的高度
        val heightB = screenWidth * 0.73055553f
        binding.reBanner.let { header ->
            val params = header.layoutParams
            params.height = heightB.toInt()
            header.layoutParams = params
        }

        // 设置 上传示例图高度
        val itemWidth = (screenWidth - 68.dp)
        // Example: a 1000px screen where 68.dp is 204px gives itemWidth 796 and a sample image
        // height of 311px.
        val heightE = itemWidth * 0.39096045f
        binding.ivUploadSmaple.let { header ->
            val params = header.layoutParams
            params.height = heightE.toInt()
            header.layoutParams = params
        }

    }

    /**
     * 商品列表
     */
    private fun setProductListView() {
        adapter = SeedingProductAdapter(typeface)
        // 展示可以投稿的平台
        binding.recyclerViewProduct.adapter = adapter
        // Each row's images list is the preview source; blank entries are removed before checking
        // whether anything is left to show.
        adapter.setOnItemClickListener { _, _, position ->
            val reference = adapter.getItem(position)
            if (reference != null) {
                val images = reference.images
                // 图片和视频  数据源
                val previewList = images.filter { it.isNotBlank() }.toList()
                val type = reference.title
                if (previewList.isEmpty()) {
                    ToastUtil.show("暂无示例图片或视频")
                    return@setOnItemClickListener
                }
                // 如果是视频
                val isVideo = type.contains("视频")
                if(isVideo) {
                    val url = previewList[0]
                    SeedingVideoPlayerActivity.start(this, url)
                } else {
                    val manager = supportFragmentManager
                    // 防止重复弹窗
                    if (manager.findFragmentByTag("SeedingImagePreviewDialog") == null) {
                        SeedingImagePreviewDialog.newInstance(ArrayList(previewList))
                            .show(manager, "SeedingImagePreviewDialog")
                    }
                }
            }
        }
    }

    /**
     * 设置协议内容
     */
    private fun setupAgreementText(textView: TextView) {
        // The span covers index 0 to 1, so the TextView must already hold at least one character
        // when this is called.
        val builder = SpannableStringBuilder(textView.text)
        // 第一个字符显示为红色
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red)),
            0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder
    }

    private fun setupPhotoList() {
        // 1. 动态计算每个图片格子的宽度
        val itemWidth = (resources.displayMetrics.widthPixels - 88.dp) / 4

        // 2. 初始化两个适配器
        photoAdapter = UploadMultePhotoSampleAdapter(itemWidth)
        addPhotoAdapter = UploadSamplePhotoBottomAdapter(itemWidth)

        // 3. 设置 RecyclerView 为 4 列网格布局
        // 4. 使用 ConcatAdapter 合并
        binding.recyclerImages.let { list ->
            list.layoutManager = GridLayoutManager(this, 4)
            // Photos come first and the add tile second, so the add tile always sits in the cell
            // right after the last photo.
            val config = ConcatAdapter(photoAdapter, addPhotoAdapter)
            list.adapter = config
            // 关闭动画，减少不必要的重绘
            list.itemAnimator = null
        }
        // Sets the initial state with no photos, which shows the sample image and hides the grid.
        updatePhotoListState()
        // 两个 Adapter 都需要监听点击事件，或者在 ConcatAdapter 层处理
        // 这里简单起见，直接监听底部的“添加按钮”点击
        addPhotoAdapter.setOnItemClickListener { _, _, _ ->
            requestImagePermissionAndSelect()
        }
        // 2. 监听 photoAdapter 内部的子控件点击（如果是点删除按钮）
        photoAdapter.addOnItemChildClickListener(R.id.ivDelete) { _, _, position ->
            // 移除
            photoAdapter.removeAt(position)
            // 关键：移除后调用，以重新触发底部“添加按钮”的显示判断
            updatePhotoListState()
        }
    }


    /**
     * Keeps three views in sync with photoAdapter's count: 0 shows only the sample image, 1–8
     * shows the grid plus one add tile, and 9 shows the grid without the add tile.
     */
    private fun updatePhotoListState() {
        // 根据图片数量切换显隐
        if (photoAdapter.itemCount > 0) {
            binding.ivUploadSmaple.visibility = View.GONE
            binding.recyclerImages.visibility = View.VISIBLE

            if (photoAdapter.itemCount < MAX_IMAGE_COUNT) {
                // The single empty string is only a placeholder that makes the bottom adapter show
                // one add tile; its value is not read here.
                addPhotoAdapter.submitList(listOf(""))
            } else {
                // 仅显示已添加
                addPhotoAdapter.submitList(emptyList())
            }
        } else {
            addPhotoAdapter.submitList(emptyList())
            binding.ivUploadSmaple.visibility = View.VISIBLE
            binding.recyclerImages.visibility = View.GONE
        }
    }

    /**
     * Runs with a dialog-bound scope. Any exception from a request or upload stops the block
     * before the submit request, so neither the success toast nor finish is reached.
     */
    private fun submitToServer(workLink: String) {
        scopeDialog {
            val imageUrls = ArrayList<String>()
            // 多图
            val images = photoAdapter.items
            if (images.isNotEmpty()) {
                // 初始化 阿里 OSS
                val bean = Post<OssBean>("/api/upload/stsToken").await()
                OSSUtils.init(
                    this@SeedingActivity,
                    bean.accessKeyId,
                    bean.accessKeySecret,
                    bean.securityToken,
                    bean.endpoint,
                    bean.bucket
                )
                // 3. 依次上传所有图片
                images.forEachIndexed { index, imageBean ->
                    val path = (imageBean as UploadFeedbackBean).urlPath
                    // A path without a dot falls back to the jpg suffix.
                    val suffix = path.substringAfterLast('.', "jpg")
                    val timestamp = System.currentTimeMillis()
                    // The index keeps names distinct when two uploads fall in the same
                    // millisecond.
                    val fileName = "seeding_${timestamp}_${index}.$suffix"
                    // A trailing slash is added only when the directory lacks one, so the key
                    // never contains a double slash.
                    val ossKeyPath = bean.dir.let {
                        if (it.endsWith("/")) it else "$it/"
                    }
                    val objectKey = "$ossKeyPath$fileName"
                    val url = OSSUtils.uploadFile(bean.bucket, objectKey, path, bean.host)
                    imageUrls.add(url)
                }
            }
            // 将数据提交到服务器
            Post<String>("/api/share-activity/submit") {
                json(
                    "work_link" to workLink,
                    // 图片
                    "images" to imageUrls,
                    "contact_wechat" to getTrimmedText(binding.etWechat)
                )
                // The JSON body is sent with this converter, and the String response is only
                // awaited, never read.
                converter = SerializationConverter()
            }.await()
            ToastUtil.show("提交成功")
            finish()
        }
    }


    // 最多展示 多少张照片
    private companion object {
        /**
         * Used both as the selection limit and as the threshold for hiding the add tile.
         */
        const val MAX_IMAGE_COUNT = 9
    }
    override fun initEvent() {
        super.initEvent()
        // Both agreement texts get their leading character coloured red.
        setupAgreementText(binding.tv3)
        setupAgreementText(binding.tv6)

        binding.tvTitle.typeface = typeface
        binding.tvProductTitle.typeface = typeface
        binding.tvUploadPhoto.typeface = typeface
        binding.tvPhotosNum.typeface = typeface
        binding.tv1.typeface = typeface
        binding.tv2.typeface = typeface
        binding.etLink.typeface = typeface
        binding.tv3.typeface = typeface
        binding.tv4.typeface = typeface
        binding.tv5.typeface = typeface
        binding.etWechat.typeface = typeface
        binding.tv6.typeface = typeface
        binding.tvCommitButton.typeface = typeface
        binding.tvQueryRecord.typeface = typeface
        // 参考图片
        binding.ivUploadSmaple.setOnClickListener(this)
        // 提交
        binding.tvCommitButton.setOnClickListener(this)
        // 投稿记录
        binding.tvQueryRecord.setOnClickListener(this)
        // 返回
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Order matters: the adapters must exist before getData submits its list, and the keyboard
     * handling is installed before any input can take focus. The rule image width is the device
     * width minus 58.dp.
     */
    override fun initView() {
        val deviceWidth = resources.displayMetrics.widthPixels
        val screenWidth = deviceWidth - 58.dp
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        setBannerView()
        setProductListView()
        handleKeyboardInsets()
        setupPhotoList()
        getData(screenWidth)
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.ivUploadSmaple -> {
                // 选择照片
                requestImagePermissionAndSelect()
            }
            // Checks run in order: at least one image first, then a non-blank work link; the
            // WeChat field is not required here.
            R.id.tvCommitButton -> {
                val size = photoAdapter.itemCount
                if(size == 0) {
                    ToastUtil.show("请至少上传一张图片")
                    return
                }
                // 网络链接
                val workLink = getTrimmedText(binding.etLink)
                if (workLink == null || workLink.isBlank()) {
                    ToastUtil.show("请输入作品链接")
                    return
                }
                submitToServer(workLink)
            }
            R.id.tvQueryRecord -> {
                // 投稿记录
                SeedingRecordDialog.newInstance(0).show(supportFragmentManager, "")

            }

            R.id.ivBack -> {

                finish()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySeedingBinding {
        return ActivitySeedingBinding.inflate(inflater)
    }
}
