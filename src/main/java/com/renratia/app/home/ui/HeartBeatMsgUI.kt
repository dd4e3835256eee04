package com.renratia.app.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.oaid.ToastUtil
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.renratia.app.R
import com.renratia.app.home.dialog.SeedingRecordDialog
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityHeartbeatMsgBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HeartBeatProductAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HeartBeatInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngine
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import app.helpers.getTrimmedText
import java.util.ArrayList

/**
 * The comment activity of the task centre (task business_type_comment_activity): its rules and
 * keywords, then a Douyin id, a work link and one screenshot to submit; the records sheet lists
 * earlier submissions. The twin of SeedingActivity.
 */
class HeartBeatMsgUI : BaseViewBindingActivity<ActivityHeartbeatMsgBinding>(), View.OnClickListener {

    override val enableBottomNavigationInset = false
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }
    private lateinit var adapter: HeartBeatProductAdapter
    // The chosen screenshot's local path, or null before one is chosen.
    private var photoPath: String? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityHeartbeatMsgBinding =
        ActivityHeartbeatMsgBinding.inflate(inflater)

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        adapter = HeartBeatProductAdapter(typeface)
        binding.recyclerViewProduct.adapter = adapter
        // A tapped keyword is copied, to be pasted into the comment.
        adapter.setOnItemClickListener { _, _, position ->
            val keyword = adapter.getItem(position)?.keyword ?: return@setOnItemClickListener
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", keyword))
            ToastUtil.show("已复制到剪切板")
        }
        // The scroll container keeps the keyboard or navigation bar clear.
        val basePadding = binding.scrollView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, basePadding + bottom)
            insets
        }
        getData()
    }

    override fun initEvent() {
        listOf(binding.tvTitle, binding.tvProductTitle, binding.tvUploadPhoto, binding.tvPhotosNum, binding.tv1,
            binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.etDouyin, binding.etLink,
            binding.tvCommitButton, binding.tvQueryRecord).forEach { it.typeface = typeface }
        binding.ivUploadSmaple.setOnClickListener(this)
        binding.ivUploadOne.setOnClickListener(this)
        binding.tvCommitButton.setOnClickListener(this)
        binding.tvQueryRecord.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    private fun getData() {
        scopeNetLife {
            val bean = Post<HeartBeatInfoBean>("/api/comment-activity/info").await()
            binding.tvTitle.text = "　　${bean.description}"
            adapter.submitList(bean.keywords.filter { it.enabled }.sortedBy { it.sort })
            Glide.with(this@HeartBeatMsgUI).load(bean.rule_image_url).into(binding.ivDetail)
        }
    }

    private fun selectPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.firstOrNull() ?: return
                    val path = listOf(media.compressPath, media.realPath, media.path).firstOrNull { !it.isNullOrBlank() } ?: return
                    showPhoto(path)
                }

                override fun onCancel() {}
            })
    }

    internal fun showPhoto(path: String) {
        photoPath = path
        binding.ivUploadSmaple.visibility = View.GONE
        binding.ivUploadOne.visibility = View.VISIBLE
        Glide.with(this).load(path).into(binding.ivUploadOne)
    }

    private fun submitToServer(douyinId: String, workLink: String, path: String) {
        scopeDialog {
            val bean = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(this@HeartBeatMsgUI, bean.accessKeyId, bean.accessKeySecret, bean.securityToken, bean.endpoint, bean.bucket)
            val dir = bean.dir.let { if (it.endsWith("/")) it else "$it/" }
            val objectKey = "${dir}heartbeat_${System.currentTimeMillis()}.${path.substringAfterLast('.', "jpg")}"
            val url = OSSUtils.uploadFile(bean.bucket, objectKey, path, bean.host)
            Post<String>("/api/comment-activity/submit") {
                json("douyin_id" to douyinId, "work_link" to workLink, "images" to listOf(url))
                converter = SerializationConverter()
            }.await()
            ToastUtil.show("提交成功")
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivUploadSmaple, R.id.ivUploadOne -> selectPhoto()
            R.id.tvCommitButton -> {
                // The Douyin id, the link and the screenshot are each required, checked in that order.
                val douyinId = binding.etDouyin.getTrimmedText()
                if (douyinId.isNullOrBlank()) {
                    ToastUtil.show("请输入抖音号")
                    return
                }
                val workLink = binding.etLink.getTrimmedText()
                if (workLink.isNullOrBlank()) {
                    ToastUtil.show("请输入作品链接")
                    return
                }
                val path = photoPath
                if (path == null) {
                    ToastUtil.show("请上传一张截图")
                    return
                }
                submitToServer(douyinId, workLink, path)
            }
            R.id.tvQueryRecord -> SeedingRecordDialog.newInstance(1).show(supportFragmentManager, "")
            R.id.ivBack -> finish()
        }
    }
}
