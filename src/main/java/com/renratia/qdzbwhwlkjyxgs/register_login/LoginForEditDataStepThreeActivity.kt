/*
 * Final step of profile completion after login. It takes the name, gender and an optional local
 * avatar path and file name, all passed in as intent extras, and can also bind an invite code. It
 * then submits the profile and opens the main screen. With no avatar, the profile goes straight to
 * updateProfile. With one, an upload token is fetched, the file is uploaded to object storage, and
 * the returned URL is sent along with the name and gender. Navigation happens only after the
 * profile request completes.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityLoginForEditDataStepThreeBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.BindCodeBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

/**
 * @desc : 资料完善UI-3
 */
class LoginForEditDataStepThreeActivity :
    BaseViewBindingActivity<ActivityLoginForEditDataStepThreeBinding>() {

    private var name: String? = null//名称
    /**
     * A non-empty value selects the upload path in the next-button handler and is the file handed
     * to the uploader.
     */
    private var localPath: String? = null//本地头像路径
    private var fileName: String? = null//头像名称
    private var gender: String? = null

    public override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        name = intent.getStringExtra("name")
        localPath = intent.getStringExtra("localPath")
        fileName = intent.getStringExtra("fileName")
        gender = intent.getStringExtra("gender")
        binding.ivBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener {
            val inviteCode = binding.etName.getTrimmedText()
            // The invite binding runs in its own coroutine, so the profile submission below
            // neither waits for it nor depends on its result.
            if (!inviteCode.isNullOrEmpty()) {
                commitInviteCode(inviteCode)
            }
            if (localPath.isNullOrEmpty()) {
                commitData()
            } else {
                uploadAvatar()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginForEditDataStepThreeBinding {
        return ActivityLoginForEditDataStepThreeBinding.inflate(layoutInflater)
    }

    private fun commitData() {
        launchInActivity {
            Post<UserInfoBean>("/api/user/updateProfile") {
                json("gender" to gender, "name" to name)
            }.await()
            jumpMainUi()
        }
    }

    private fun uploadAvatar() {
        launchInActivity {
            //3.1获取Oss Token
            val ossBean = Post<OssBean>("/api/upload/stsToken").await()
            //3.2 Oss上传图片
            //初始化OSS
            OSSUtils.init(
                this@LoginForEditDataStepThreeActivity,
                ossBean.accessKeyId,
                ossBean.accessKeySecret,
                ossBean.securityToken,
                ossBean.endpoint,
                ossBean.bucket
            )
            // Keeps the original extension, falling back to jpg when the name is null or has no
            // dot: "me.png" gives png, "photo" gives jpg.
            val ext = fileName?.substringAfterLast(".", "jpg") ?: "jpg"
            val finalFileName = "avatar_${System.currentTimeMillis()}.$ext"
            // Guarantees a trailing slash, so dir "avatar" yields the key
            // "avatar/avatar_<millis>.png".
            val ossPath = if (ossBean.dir.endsWith("/")) ossBean.dir else ossBean.dir + "/"
            val path = ossPath + finalFileName
            //拿到云存储的图片地址
            val url = OSSUtils.uploadFile(ossBean.bucket, path, localPath!!, ossBean.host)
            //3.3提交数据
            //3.3.1提交头像
            Post<UserInfoBean>("/api/user/updateProfile") {
                // Same endpoint as commitData, with the uploaded URL added as avatar.
                json(
                    "avatar" to url,
                    "gender" to gender, "name" to name
                )
            }.await()
            jumpMainUi()
        }.catch { e ->
            ToastUtil.show("操作失败: ${e.message}")
        }
    }

    private fun commitInviteCode(code: String) {
        launchInLifecycle {
            Post<BindCodeBean>("/api/task/bindInvite") {
                json("invite_code" to code)
            }.await()
        }
    }


    fun jumpMainUi() {
        // Clearing the task removes the login and profile screens, so back does not return to
        // them.
        intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }
}
