/*
 * Lets the user name a voice and upload one short audio sample, then submits both to create a
 * cloned voice. Tapping the empty file area or the reselect button checks storage permission,
 * opens an audio-only picker and checks length and size. If the checks pass, it fetches temporary
 * upload credentials and uploads the file. The returned URL is kept in ossUrl, which is the shared
 * state that Save needs, so a successful upload must come before saving. Save posts the name and
 * URL and opens VoiceCreateDoneActivity; a "voice_refresh" EventBus string closes this screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import permission.PermissionRequester
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.easeui.common.utils.ChatUIKitFileUtils
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCreateMyVoiceBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CopyVoiceBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.R as PictureR
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionNames
import app.helpers.getTrimmedText
import app.oaid.ToastUtil
import java.io.File

class CreateMyVoiceActivity : BaseTitleActivity<ActivityCreateMyVoiceBinding>(), View.OnClickListener {
    /**
     * The launcher is a field initializer, so it is registered while the activity is constructed,
     * before it starts, as the result API requires. The callback only resolves the Uri to a path,
     * logs it and shows a toast; nothing here sets ossUrl or starts an upload.
     */
    private val selectAudioLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // 将URI转为文件路径
                val filePath = ChatUIKitFileUtils.getFilePath(this, uri)
                // A null or empty path stops the callback with a failure toast, so nothing is
                // logged for it.
                if (filePath == null || filePath.length == 0) {
                    ToastUtil.toast("获取文件路径失败")
                    return@registerForActivityResult
                }
                Log.i(tag, "系统选取器已选择音频: $filePath，文件名称：${File(filePath).name}")
                ToastUtil.toast("文件选择成功")
            }
        }

    /**
     * With storage already granted, the picker opens at once. Otherwise the explanation dialog is
     * shown first, and the runtime request runs only after the user confirms it.
     */
    private fun checkPermissionAndSelectAudio() {
        // 检查存储权限
        val audioPermissions: MutableList<String?> = ArrayList()

        audioPermissions.add(PermissionNames.storage())

        // 优先检查权限，再选择音频
        if (PermissionRequester.isGranted(this, audioPermissions)) {
            openAudioSelector()
        } else {
            // 显示权限说明对话框，确认后申请权限
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储权限，用于选取音频文件上传功能"
            ) {
                val requester = PermissionRequester(this@CreateMyVoiceActivity)
                requester.permissions(audioPermissions)
                // An empty denied list opens the picker. A "don't ask again" denial sends the user
                // to the settings page. A plain denial does nothing, so the user has to tap again.
                requester.request { _, deniedList ->
                    if (deniedList.isEmpty()) {
                        openAudioSelector()
                    } else if (PermissionRequester.isDoNotAskAgain(this@CreateMyVoiceActivity, deniedList)) {
                        // 权限被永久拒绝时跳转到设置页
                        PermissionRequester.startPermissionSettings(this@CreateMyVoiceActivity, deniedList)
                    }
                }
            }
        }
    }

    /**
     * Read from the "toolUrl" extra in initView and opened by the notice row.
     */
    private var toolUrl: String? = null

    private val tag: String = "CreateMyVoiceActivity"

    /**
     * Each upload attempt overwrites this with its result, and it is read by both saveVoice and
     * commitVoiceData.
     */
    private var ossUrl: String? = null

    /**
     * Passed from this screen's intent to the done screen unchanged. It is cached here because
     * commitVoiceData replaces the activity's intent.
     */
    private var voiceNum:String? = null

    override fun initEvent() {
        // Colors characters 0 to 6 of the notice text, since the span end of 7 is exclusive. The
        // text needs at least seven characters, or setSpan throws.
        val ssb = SpannableStringBuilder(binding!!.tvVoideNotice.getText())
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_a4)), 0, 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvVoideNotice.setText(ssb)
        binding!!.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit with the current length. For example, typing "abc" passes
                // 3 together with the "/10" label.
                CommonUtils.setLabelText(s?.length ?: 0, "/10", binding!!.tvCount)
            }
        })
        // All four views route to onClick, which tells them apart by id.
        binding!!.llNoFile.setOnClickListener(this)
        binding!!.reSelectFile.setOnClickListener(this)
        binding!!.btnSave.setOnClickListener(this)
        binding!!.llVoideNotice.setOnClickListener(this)
    }

    private fun openAudioSelector() {
        // 调用图片选择库选择音频文件
        userPictureSelectorAudio()
    }

    private fun userPictureSelectorAudio() {
        // Opens a single-choice, audio-only gallery without a camera entry, and calls back only
        // when something is selected.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAudio()) // 只选择音频文件
            .setAttachViewLifecycle(pictureSelectorInsetFix()) // picture 存在 fragment 的兼容
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选模式
            .setImageEngine(GlideEngine.createGlideEngine()) // 必填 - 图片加载引擎
            .setLanguage(0) // 界面语言国际化
            .isEmptyResultReturn(false) // 不返回空结果
            .isDisplayCamera(false) // 不显示相机入口
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first item is used. The duration is converted from milliseconds to
                    // whole seconds by integer division.
                    if (result != null && !result.isEmpty()) {
                        // 获取选中的第一个音频文件
                        val audioFile = result[0]

                        // 获取文件路径、时长（秒）、大小和文件名
                        val filePath = audioFile.availablePath
                        val path = audioFile.realPath
                        val path2 = audioFile.path
                        val duration = audioFile.duration / 1000
                        val fileSize = audioFile.size
                        val fileName = audioFile.fileName
                        // 记录文件信息
                        Log.i(
                            tag, "文件路径: " + path +
                                    "，时长：" + duration + "，大小：" + fileSize +
                                    "，文件名：" + fileName
                        )
                        // Because of the truncation, 60900 ms becomes 60 and passes, while 61000
                        // ms becomes 61 and is rejected.
                        if (duration > 60) {
                            ToastUtil.toast("请选择不超过60秒的音频文件")
                            return
                        }
                        // The limit is 10 × 1024 × 1024 = 10485760 bytes; the L suffix keeps the
                        // product a Long to match the size.
                        if (fileSize > 10 * 1024 * 1024L) {
                            ToastUtil.toast("请选择不超过10MB的音频文件")
                            return
                        }
                        // The upload uses realPath, not availablePath. The `!!` turns a missing
                        // path or name into an exception instead of an upload.
                        uploadVoiceAli(path!!, fileName!!)
                    }
                }

                override fun onCancel() {
                    // 取消选择，不处理
                }
            })
    }

    private fun uploadVoiceAli(
        path: String,
        fileName: String,
    ) {
        // The token request must finish before OSSUtils.init, and init must run before uploadFile,
        // because the upload uses the client configured with those temporary credentials.
        scopeNetLife {
            //获取ossToken
            val ossBean = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                this@CreateMyVoiceActivity, ossBean.accessKeyId,ossBean.accessKeySecret,
                ossBean.securityToken, ossBean.endpoint, ossBean.bucket
            )
            // The suffix is the text after the last dot, with "m4a" as the fallback. For example,
            // "clip.mp3" gives "mp3" and "clip" gives "m4a".
            val suffix = fileName.substringAfterLast('.', "m4a")
            val objectFileName = "upload_voice_" + System.currentTimeMillis() + "." + suffix
            // Adds a slash only when dir lacks one. For example, dir "voice" gives
            // "voice/upload_voice_<millis>.mp3", and "voice/" is used as is.
            val objectName: String =
                (if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/") + objectFileName
            ossUrl = OSSUtils.uploadFile(ossBean.bucket, objectName, path, ossBean.host)
            // Only a non-empty URL swaps the placeholder for the file card. Otherwise the layout
            // stays as it was, and saveVoice will reject the save.
            if(ossUrl != null && ossUrl!!.length != 0){
                binding!!.llNoFile.visibility = View.GONE
                binding!!.clFile.visibility = View.VISIBLE
                binding!!.tvFileName.text = fileName
            }

            Log.i(tag, "uploadVoiceAli: " + ossUrl)
        }
    }

    /**
     * This registration is paired with the unregister in onDestroy.
     */
    override fun initView() {
        // 注册 Eventbus
        EventBus.getDefault().register(this)
        voiceNum = intent.getStringExtra("voiceNum")
        toolUrl = intent.getStringExtra("toolUrl")
        setTitleText("创建我的音色")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The empty file area and the reselect button take the same permission-then-picker
            // path.
            R.id.llNoFile, R.id.reSelectFile -> {
                // 检查权限后再打开音频选择器
                checkPermissionAndSelectAudio()
            }

            R.id.btnSave -> {
                saveVoice()
            }

            R.id.llVoideNotice -> {
                val uri = Uri.parse(toolUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }


            else -> {}
        }
    }

    private fun saveVoice() {
        // The name is trimmed, so a whitespace-only name counts as empty. The name is checked
        // before the upload state.
        val voiceName = binding!!.etName.getTrimmedText()
        if (voiceName.isEmpty()) {
            ToastUtil.toast("请输入音色名称")
            return
        }
        if(ossUrl == null || ossUrl!!.isEmpty()){
            ToastUtil.toast("请上传音频文件")
            return
        }else{
            commitVoiceData(voiceName)
        }

    }

    private fun commitVoiceData(name:String) {
        scopeNetLife {
            // Sends the name and the uploaded URL as a JSON body inside a lifecycle-bound network
            // scope. The done screen opens only after the response arrives.
            val copyVoiceBean = Post<CopyVoiceBean>("/api/voice/replication") {
                json("name" to name, "url" to ossUrl)
            }.await()
            val voiceId = copyVoiceBean.voice_id
            val tryUrl = copyVoiceBean.try_url
            // 替换当前页面的 intent 后用它跳转到创建完成页
            intent = Intent(this@CreateMyVoiceActivity, VoiceCreateDoneActivity::class.java)
            intent.putExtra("voiceId", voiceId)
            intent.putExtra("tryUrl", tryUrl)
            intent.putExtra("name", name)
            intent.putExtra("voiceNum", voiceNum)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops event delivery to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Accepts any event type. Only the exact string "voice_refresh" closes the screen, and the
     * handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event == "voice_refresh") {
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCreateMyVoiceBinding {
        return ActivityCreateMyVoiceBinding.inflate(inflater)
    }

    /**
     * PictureSelector calls this hook with its fragment's view. The hook keeps the picker's bottom
     * bar above the system navigation bar.
     */
    private fun pictureSelectorInsetFix(): IBridgeViewLifecycle {
        return object : IBridgeViewLifecycle {
            override fun onViewCreated(
                fragment: Fragment,
                view: View,
                savedInstanceState: Bundle?,
            ) {
                // 获取底部导航栏（PictureSelector 特有ID）
                val bottomNavBar: View? = view.findViewById(PictureR.id.bottom_nar_bar)
                if (bottomNavBar == null) return // 容错，避免空指针

                // 保存原始底部边距（用于后续偏移计算）
                val originalBottomMargin: Int
                // The margin is captured once, outside the listener, so each insets pass computes
                // original + bar height instead of adding to itself. For example, an original 0
                // with a 48 px bar gives 48 on every pass, not 96.
                val layoutParams = bottomNavBar.getLayoutParams()
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    originalBottomMargin = layoutParams.bottomMargin
                } else {
                    originalBottomMargin = 0
                }

                // 1：setOnApplyWindowInsetsListener（基础适配）
                ViewCompat.setOnApplyWindowInsetsListener(
                    view
                ) { _: View, insets: WindowInsetsCompat ->
                    // 系统导航栏高度
                    val navBarHeight: Int =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // 更新底部导航栏边距：原始边距 + 导航栏高度
                    val params = bottomNavBar.getLayoutParams() as ViewGroup.MarginLayoutParams
                    params.bottomMargin = originalBottomMargin + navBarHeight
                    bottomNavBar.setLayoutParams(params)
                    // Returns the insets unconsumed, so the fragment's child views still receive
                    // them.
                    insets
                }
                // 2：requestApplyInsets（触发insets重新分发，确保生效）
                ViewCompat.requestApplyInsets(view)
            }

            /**
             * Nothing is released here; the listener was attached to the fragment's own view.
             */
            override fun onDestroy(fragment: Fragment) {
            }
        }
    }
}
