/*
 * Fetches a user profile from the server, shows its nickname, bio, gender, birthday and avatar,
 * and lets each row be edited. Clicks are routed by view id. Nickname and bio open separate
 * editing screens. Gender and birthday open dialogs whose callbacks update the label and then post
 * the change. The avatar goes through ImageUploadUtils before its URL is saved, and a saved avatar
 * posts a RefreshUserInfoEvent that this screen also subscribes to, so the whole profile is
 * fetched again.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityEditProfileBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.BirthdaySelectDialog
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.GenderSelectDialog
import com.renratia.qdzbwhwlkjyxgs.util.ImageUploadUtils
import app.oaid.ToastUtil

class EditProfileActivity : BaseTitleActivity<ActivityEditProfileBinding>(), View.OnClickListener{
    private var TAG = "EditProfileActivity"
    /**
     * Name and bio hold the last fetched values so they can be passed as extras to the editing
     * screens.
     */
    private var name: String? = null
    private var bio: String? = null
    private var birthday: String? = null

    override fun initView() {
        setTitleText("编辑资料")
    }

    override fun initEvent() {
        binding.ivAvatar.setOnClickListener(this)
        binding.rlNick.setOnClickListener(this)
        binding.rlSex.setOnClickListener(this)
        binding.rlBirthDay.setOnClickListener(this)
        binding.rlDetail.setOnClickListener(this)
    }

    override fun initData() {
        scopeNetLife {
            val response = Post<UserInfoBean>("/api/user/visit").await()
            name = response.name
            bio = response.bio
            // A missing birthday becomes an empty string, so the label is blank rather than
            // showing "null".
            birthday = response.birthday?.toString() ?: ""
            binding.tvNick.text = name
            binding.tvDetail.text = bio
            // Only gender code 1 shows 男, and every other value, including a missing one, shows 女.
            // saveGender sends the reverse codes (男 as 1, anything else as 2), so a saved 2 reads
            // back as 女.
            binding.tvSex.text = if(response.gender == 1) "男" else "女"
            binding.tvBirthday.text = birthday
            Glide.with(this@EditProfileActivity).load(response.avatar).circleCrop().into(binding.ivAvatar)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater
    ): ActivityEditProfileBinding {
        return ActivityEditProfileBinding.inflate(inflater)
    }
    override fun onClick(v: View?) {
        // v may be null, so every branch checks that the id is not null before comparing it with a
        // binding view's id. An id that matches no branch does nothing.
        val id = v?.id
        if (id != null && id == binding.ivAvatar.id) {
            selectAvatar()
        } else if (id != null && id == binding.rlNick.id) {
            startActivity(Intent(this, EditNameActivity::class.java).putExtra("name", name))
        } else if (id != null && id == binding.rlSex.id) {
            // The dialog opens with the label's current text. Its callback sets the label before
            // sending the save, so the new value shows even while the request is pending.
            val dialog = GenderSelectDialog(
                binding.tvSex.text.toString()
            ) { result: String ->
                binding.tvSex.text = result
                saveGender(result)
            }
            dialog.show(supportFragmentManager, "gender")
        } else if (id != null && id == binding.rlBirthDay.id) {
            val dialog = BirthdaySelectDialog(
                binding.tvBirthday.text.toString()
            ) { result: String ->
                binding.tvBirthday.text = result
                saveBirthday(result)
            }
            dialog.show(supportFragmentManager, "birthday")
        } else if (id != null && id == binding.rlDetail.id) {
            startActivity(Intent(this, EditBioActivity::class.java).putExtra("bio", bio))
        }
    }
    private fun selectAvatar() {
        // The image is handled under the "avatar" key. On success the returned URL is logged and
        // saved. On failure the error is logged and toasted, with a fallback text when it has no
        // message.
        ImageUploadUtils.selectAndUploadToOss(
            this,
            "avatar",
            { ossUrl: String ->
                android.util.Log.i(TAG, "selectAvatar: $ossUrl")
                saveAvatar(ossUrl)
            },
            { error: Throwable ->
                android.util.Log.e(TAG, "Avatar upload failed", error)
                ToastUtil.show("图片上传失败: ${error.message ?: "未知错误"}")
            }
        )
    }
    private fun saveAvatar(avatar: String) {
        scopeNetLife {
            val user = Post<UserInfoBean>("/api/user/updateProfile") {
                json("avatar" to avatar)
            }.await()
            // The avatar shown comes from the server's reply, not from the URL that was passed in.
            Glide.with(this@EditProfileActivity).load(user.avatar).circleCrop().into(binding.ivAvatar)
            // This event also reaches onRefreshUserInfoEvent below, which calls initData and
            // reloads every field.
            org.greenrobot.eventbus.EventBus.getDefault().post(com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent())
        }.catch {
            Log.e(TAG, "Avatar save failed", it)
            ToastUtil.show("头像保存失败: ${it.message ?: "未知错误"}")
        }
    }
    private fun saveBirthday(birthday: String) {
        scopeNetLife {
            // The reply body is ignored, and the toast shows only after await returns.
            Post<UserInfoBean>("/api/user/updateProfile") {
                json("birthday" to birthday)
            }.await()
            ToastUtil.show("修改成功")
        }
    }
    private fun saveGender(gender: String) {
        scopeNetLife {
            // Any text other than 男 maps to 2; for example, 女 becomes 2.
            val genderValue = if (gender == "男") 1 else 2
            Post<UserInfoBean>("/api/user/updateProfile") {
                json("gender" to genderValue)
            }.await()
            ToastUtil.show("修改成功")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 只有未注册时才注册，避免重复
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent) {
        // Fetches all profile fields again and overwrites the cached name, bio and birthday along
        // with every label.
        initData()
    }

}
