/*
 * First step of profile setup after login: a nickname and an optional avatar image. The extras
 * "name" and "avatar" prefill the field and the image. Tapping the avatar or camera icon checks
 * camera and image permissions, explains and requests them if needed, then opens a single-image
 * picker whose result is kept in localPath and fileName and shown. Next requires a non-empty
 * trimmed name and forwards name, fileName and localPath to step two. The screen stays subscribed
 * to EventBus from initView to onDestroy and finishes itself on the "login_edit_data" message.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityLoginForEditDataStepOneBinding
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngine
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.helpers.getTrimmedText
import app.oaid.ToastUtil

import com.bumptech.glide.Glide
import permission.PermissionRequester
import permission.PermissionNames

import org.greenrobot.eventbus.ThreadMode

class LoginForEditDataStepOneActivity : BaseViewBindingActivity<ActivityLoginForEditDataStepOneBinding>(),
    View.OnClickListener {

    /**
     * Remote avatar from the "avatar" extra, used only for the first image load; it is not
     * forwarded to step two.
     */
    private var avatar: String? = null

    // 本地路径
    private var localPath: String? = null
    // 文件名称
    private var fileName: String? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginForEditDataStepOneBinding {
        return ActivityLoginForEditDataStepOneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Paired with unregister in onDestroy, so the subscriber is not kept after the screen is
        // gone.
        EventBus.getDefault().register(this)

        // 设置状态栏高度
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        val intentExtra = intent.getStringExtra("name")
        avatar = intent.getStringExtra("avatar")

        Glide.with(this).load(avatar).into(binding.ivAvatar)

        if (!intentExtra.isNullOrEmpty()) {
            binding.etName.setText(intentExtra)
            binding.etName.setSelection(intentExtra.length)
        }

        binding.ivAvatar.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

    }

    override fun onClick(view: View?) {

        when (view?.id) {
            binding.ivAvatar.id -> {
                // 获取相机和相册权限
                checkPermissions()
            }
            binding.ivCamera.id -> {
                // 获取相机和相册权限
                checkPermissions()
            }
            binding.btnNext.id -> {
                // 下一步，过验证之后
                validateAndNext()
            }
        }

    }

    private fun checkPermissions() {
        val permissions = ArrayList<String>()
        permissions.add(PermissionNames.camera())
        permissions.add(PermissionNames.images())
        // Both permissions must already be granted to skip the dialog and open the picker
        // directly.
        if (PermissionRequester.isGranted(
                this, permissions
            )
        ) {
            startPictureSelector()
        } else {
            val activity: LoginForEditDataStepOneActivity = this@LoginForEditDataStepOneActivity
            DialogUtil.showPermissionDescribeDialog(this,"权限申请说明提示","我们需要相机和相册权限来设置您的头像") {
                val callback = PermissionRequester(activity)
                callback.permissions(permissions)
                callback.request { _, deniedPermission ->
                    if (deniedPermission.isNotEmpty()) {
                        // A denial marked do-not-ask-again opens the settings page; an ordinary
                        // denial does nothing further.
                        if (PermissionRequester.isDoNotAskAgain(activity, deniedPermission)) {
                            // 显示 弹出设置权限对话框
                            PermissionRequester.startPermissionSettings(activity, permissions)
                        }
                    } else {
                        activity.startPictureSelector()
                    }
                }
            }
        }

    }

    // 打开相册或者相机
    private fun startPictureSelector() {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Single selection mode, so only the first item is read.
                    val media: LocalMedia? = result?.get(0)
                    var avatarPath: String? = media?.compressPath

                    // Prefers the compressed file, then realPath, then path; for example, no
                    // compressPath but a realPath gives the realPath.
                    if (media == null || avatarPath == null) avatarPath =
                        media?.realPath ?: media?.path

                    // Set before the path check, so fileName can change even when the pick is
                    // rejected below.
                    this@LoginForEditDataStepOneActivity.fileName = media?.fileName

                    if (avatarPath == null || avatarPath.isEmpty()) {
                        ToastUtil.show("图片处理异常")
                        return
                    }
                    // localPath stays null until a pick succeeds, and only this path, not avatar,
                    // goes to step two.
                    localPath = avatarPath
                    Glide.with(this@LoginForEditDataStepOneActivity).load(localPath).into(binding.ivAvatar)
                }

                override fun onCancel() {}
            })
    }

    private fun validateAndNext() {

        // 校验名称输入
        val name: String? = binding.etName.getTrimmedText()
        if (name.isNullOrEmpty()) {
            ToastUtil.show("请输入您的昵称")
            return
        }

        //跳转到第二页
        val intent = Intent(this, LoginForEditDataStepTwoActivity::class.java)
        intent.putExtra("name", name)
        // fileName and localPath are null if no image was picked, so step two receives null
        // extras.
        intent.putExtra("fileName", fileName)
        intent.putExtra("localPath", localPath)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // Any posted event reaches this method, since the parameter is Any; only one equal to the
        // string "login_edit_data" closes the screen.
        if (msg.equals("login_edit_data")) {
            finish()
        }
    }

}
