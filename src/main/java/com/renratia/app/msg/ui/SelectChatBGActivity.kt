/*
 * Lets the user pick a chat background for one conversation from a two-column grid, and lets
 * active members upload a cropped picture of their own. initView reads the conversation and
 * current-background extras, registers for EventBus and wires the click handlers. initData then
 * fetches the background list and user info and builds the grid: index 0 is the custom slot, index
 * 1 the default cover, and the server's list follows. Choosing an item marks it selected and sends
 * its id to the server. Picking a custom image runs through a permission check, the picture
 * selector, the crop activity, upload and save, then clears and reloads the list; a
 * RefreshUserInfoEvent also clears and reloads it.
 */
package com.renratia.app.msg.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityChatBgBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.app.mine.ui.CustomCropActivity
import com.renratia.app.mine.ui.vip.OpenVIPUI
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.SelectChatBGAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ChatBGBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemChatBG
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SaveChatBgBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SetChatBGBean
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.ImageCompressEngine
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import permission.PermissionRequester
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionNames
import app.oaid.ToastUtil
import java.util.ArrayList

/*
* 选择聊天背景
* */
class SelectChatBGActivity : BaseTitleActivity<ActivityChatBgBinding>() {

    /**
     * Shared grid adapter. initData fills it, the click handlers read items from it by position,
     * and every reload empties it first with submitList.
     */
    val adapter = SelectChatBGAdapter()


    /**
     * Receives the crop activity's result. Only RESULT_OK with a non-empty "cropPath" extra starts
     * the upload, so a cancelled crop or a missing path does nothing. It is registered as a
     * property initializer so it exists before the activity starts, which the activity result API
     * requires.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val croppedPath = result.data?.getStringExtra("cropPath")
                if (!croppedPath.isNullOrEmpty()) {
                    uploadAvatar(croppedPath)
                }
            }
        }

    /**
     * Hands the picked image path to CustomCropActivity under the "sourcePath" key; the result
     * comes back through cropLauncher.
     */
    private fun startCustomCrop(path: String) {
        val intent = Intent(
            this, CustomCropActivity::class.java
        )
        intent.putExtra("sourcePath", path)
        cropLauncher.launch(intent)
    }

    /**
     * Builds a lifecycle hook for the picture selector's page that keeps its bottom bar above the
     * system navigation bar.
     */
    private fun pictureSelectorInsetFix(): IBridgeViewLifecycle {
        return object : IBridgeViewLifecycle {
            override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                val bottomNavBar = view.findViewById<View>(com.luck.picture.lib.R.id.bottom_nar_bar) ?: return
                // The margin is read once, before any insets are applied, so each later insets
                // pass adds to the layout's own margin instead of stacking on an earlier sum. For
                // example, a margin of 8 with a 48 px navigation bar gives 56 on every pass, not
                // 104 on the second.
                val originalBottomMargin = (bottomNavBar.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.bottomMargin ?: 0
                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    bottomNavBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = originalBottomMargin + navInsets.bottom
                    }
                    // Returns the insets unchanged so child views still receive them.
                    insets
                }
                // Requests an insets pass right away so the margin is set even if the view was
                // already attached before the listener.
                ViewCompat.requestApplyInsets(view)
            }

            override fun onDestroy(fragment: Fragment) = Unit
        }
    }

    //选择图片
    private fun selectAvatar() {
        // Storage and camera are checked together. The selector opens at once only when isGranted
        // reports the whole list as granted; otherwise an explanation dialog appears first, and
        // its confirm action runs the system request.
        val permissions = ArrayList<String>()
        permissions.add(PermissionNames.storage())
        permissions.add(PermissionNames.camera())

        if (PermissionRequester.isGranted(this, permissions)) {
            startPictureSelector()
        } else {
            DialogUtil.showPermissionDescribeDialog(
                this,
                "权限申请说明提示",
                "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能"
            ) {
                showPermissionRequest(permissions)
            }

        }

    }

    /**
     * Opens the image gallery in single-select mode with Glide loading and the compression engine;
     * the chosen file goes on to cropping.
     */
    private fun startPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // Only the first entry matters because single selection is configured.
                    val selectedImage = result?.get(0)
                    // Prefers the compressed file, then the real path, then the raw path. The
                    // first non-null value wins, so an empty string at an earlier step is not
                    // skipped and ends in the toast below.
                    val path =
                        selectedImage?.compressPath ?: selectedImage?.realPath
                        ?: selectedImage?.path

                    selectedImage?.fileName

                    if (path != null && path.isNotEmpty()) {
                        startCustomCrop(path)
                    } else {
                        ToastUtil.show("图片处理异常")
                    }
                }

                // Cancelling the gallery leaves the screen unchanged.
                override fun onCancel() {

                }
            })
    }

    /**
     * Runs the upload steps in order: fetch temporary storage credentials, initialise OSSUtils
     * with them, upload, save the returned URL as this conversation's background, then rebuild the
     * list. Each step awaits the one before it, so the save runs only after the upload call has
     * returned a URL.
     */
    private fun uploadAvatar(path: String) {
        launchInActivity(this) {
            // 先获取OSS配置
            val ossConfig = Post<OssBean>("/api/upload/stsToken").await()

            // 初始化OSS
            OSSUtils.init(
                context = this@SelectChatBGActivity,
                accessKeyId = ossConfig.accessKeyId,
                accessKeySecret = ossConfig.accessKeySecret,
                securityToken = ossConfig.securityToken,
                endPoint = ossConfig.endpoint,
                bucket = ossConfig.bucket
            )

            // The name is made unique by the current millis plus a random suffix from 100 to 999,
            // giving a name like crop_<millis>_457.jpg.
            val ossPath =
                "crop_${System.currentTimeMillis()}_${(100..999).random()}.jpg"
            val dir = ossConfig.dir
            // Adds a slash only when dir lacks one, so "bg" and "bg/" both give "bg/crop_…jpg".
            val objectKey = "${if (dir.endsWith("/")) dir else "$dir/"}$ossPath"


            val url = OSSUtils.uploadFile(ossConfig.bucket, objectKey, path, ossConfig.host)


            // 然后调用保存聊天背景接口
            Post<SaveChatBgBean>("/api/conversation/backgroundSave") {
                // conversation_type is "2" for PlotChat and "1" for every other value, including
                // null; initData and setBackData map it the same way.
                json(
                    "url" to url,
                    "conversation_id" to conversationId,
                    "conversation_type" to if (conversationType == "PlotChat") "2" else "1"
                )
            }.await()

            //先清空列表再重新拉数据
            adapter.submitList(ArrayList())
            // The list must be cleared before initData because initData only appends. Without the
            // clear, the rebuilt items would follow the old ones, and positions 0 and 1 would no
            // longer be the custom and default slots.
            initData()
        }
    }


    /**
     * These fields are filled from intent extras in initView. backgroundName decides which item
     * starts selected, cover supplies the default item's image, and conversationId and
     * conversationType go into every request.
     */
    var backgroundName: String? = null
    private var backgroundUrl: String? = null
    var cover: String? = null
    private var story_id: String? = null
    var conversationId: String? = null
    var conversationType: String? = null

    /**
     * Builds the grid contents by appending only, so any caller that reloads must empty the
     * adapter first. The order of the adds fixes the positions the click handlers depend on.
     */
    override fun initData() {

        launchInLifecycle(this) {
            val backgroundList = Post<ChatBGBean>("/api/conversation/backgroundList") {
                json(
                    "conversation_id" to conversationId,
                    "conversation_type" to if (conversationType == "PlotChat") "2" else "1"
                )
            }.await()

            // Only member_type is taken from the user info; membership and expiry flags come from
            // the background list response.
            val userData = Post<UserInfoBean>("/api/user/visit").await()

            val uMemberType = userData.member_type
            val hasCustomBackground = backgroundList.has_custom_background
            val is_member = backgroundList.is_member
            val member_expired = backgroundList.member_expired
            val background_url = backgroundList.url
            val idBg = backgroundList.id

            // Position 0 is the custom-background slot and carries the membership flags the click
            // handlers check. Its name stays empty unless the member check below renames it.
            val default = ItemChatBG(
                id = idBg,
                name = "",
                url = background_url,
                status = false,
                has_custom_background = hasCustomBackground,
                is_member = is_member
                ,member_expired = member_expired
                ,member_type = uMemberType
            )
            adapter.add(default)


            val defaultName = when (conversationType) {
                "Chat" -> "角色专属（默认）"
                "PlotChat" -> "剧情专属（默认）"
                else -> "群聊专属（默认）"
            }

            val defaultCoverUrl = cover

            // Position 1 is the default background, using the cover extra. It has the fixed id
            // "999", which is sent to the server when this item is chosen, and all its membership
            // flags are off.
            val dd = ItemChatBG(
                id = "999",
                name = defaultName,
                url = defaultCoverUrl!!,
                status = false,
                has_custom_background = false,
                is_member = false,
                member_expired = false,
                member_type = 0
            )
            adapter.add(dd)


            //列表数据
            val list = backgroundList.list
            adapter.addAll(list)

            // The custom slot is renamed only for a member who has not expired and has a custom
            // image; an expired member keeps the blank name. Comparing with == true and == false
            // means null flags never trigger the rename.
            if (is_member == true && member_expired == false && hasCustomBackground == true) {
                val zero = adapter.getItem(0) as? ItemChatBG
                zero?.name = "自定义背景"
            }


            // When a background name was passed, every item whose name equals it is selected, so
            // duplicates are all selected and no match leaves nothing selected. Without a name,
            // the default item at position 1 is selected. The custom slot can match only after it
            // has been renamed.
            if (backgroundName?.isNotEmpty() == true) {


                for (item in adapter.items) {

                    if (item.name == backgroundName) {
                        item.status = true
                    }
                }



            } else {
                val one = adapter.getItem(1) as? ItemChatBG
                one?.status = true
            }

            for (bg in adapter.items) {
                Log.i("聊天背景", "initData: " + bg.status )
            }



        }
    }


    /**
     * Reads the extras, sets up the grid and registers for EventBus; onDestroy unregisters.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        backgroundName = intent.getStringExtra("backgroundName")
        backgroundUrl = intent.getStringExtra("backgroundUrl")
        cover = intent.getStringExtra("cover")
        story_id = intent.getStringExtra("story_id")
        conversationId = intent.getStringExtra("conversationId")
        conversationType = intent.getStringExtra("conversationType")



        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        setTitleText("选择聊天背景")

        // Any item other than position 0 is applied directly. Position 0 opens the picker for an
        // active member without a custom image, applies the custom image for an active member who
        // has one, and does nothing for non-members or expired members.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as? ItemChatBG
            if (item != null) {
                if (position != 0) {
                    setChageView(position)
                } else {
                    //第一项为自定义背景：会员未上传时去选图，已上传时设为背景
                    val is_member = item.is_member
                    val has_custom_background = item.has_custom_background
                    val member_expired = item.member_expired
                    if (is_member && !member_expired && !has_custom_background) {
                        selectAvatar()
                    } else if (is_member && !member_expired && has_custom_background) {
                        setChageView(position)
                    }
                }
            }
        }


        // Tapping the title of an item flagged as an active member with a custom image opens the
        // picker to replace that image. The default item at position 1 always has these flags off.
        adapter.addOnItemChildClickListener(R.id.tvTitle) { adapter, view, position ->
            val item = adapter.getItem(position) as? ItemChatBG
            if(item != null){
                val is_member = item.is_member
                val member_expired = item.member_expired
                val hasCustom = item.has_custom_background
                if ( is_member && hasCustom && !member_expired) {
                    selectAvatar()
                }
            }

        }

        // Membership button: expired members are sent to "renew" and everyone else to "open", both
        // with the same first argument of 1.
        adapter.addOnItemChildClickListener(R.id.ivMiddleButton) { adapter, view, position ->
            val item = adapter.getItem(position) as? ItemChatBG ?: return@addOnItemChildClickListener
            if (item.member_expired) {
                OpenVIPUI.actionStart(this@SelectChatBGActivity,1,"renew")
            } else {
                OpenVIPUI.actionStart(this@SelectChatBGActivity,1,"open")
            }
        }
    }



    /*
        * 点击自定义图片进行权限申请
        * 相册获取
        * */
    private fun showPermissionRequest(permissions: ArrayList<String>) {
        // If any permission is denied, the settings page opens only when the denied ones are
        // marked do-not-ask-again; otherwise nothing happens. Only a full grant opens the
        // selector.
        PermissionRequester(this)
            .permissions(permissions)
            .request { grantedList, deniedList ->
                if (deniedList.isNotEmpty()) {
                    if (PermissionRequester.isDoNotAskAgain(this@SelectChatBGActivity, deniedList)) {
                        // 如果用户选择了“永不再询问”，则需要跳转到应用设置页面引导用户手动开启权限
                        PermissionRequester.startPermissionSettings(
                            this@SelectChatBGActivity,
                            permissions
                        )
                    }

                } else {
                    startPictureSelector()
                }
            }
    }

    //点击设置聊天背景
    private fun setBackData(id: String?) {
        // Sends the chosen id, passing null through unchanged, together with the conversation. The
        // success toast and the "refresh_chat_bg" EventBus post come only after the request
        // completes.
        launchInLifecycle(this) {
            Post<SetChatBGBean>("/api/story/setImage") {
                json(
                    "conversation_id" to conversationId,
                    "story_image_id" to id,
                    "conversation_type" to if (conversationType == "PlotChat") "2" else "1"
                )
            }.await()
            ToastUtil.show("设置成功")
            EventBus.getDefault().post("refresh_chat_bg")
        }
    }

    //选中该项并设为聊天背景
    private fun setChageView(position: Int) {
        // Clears every flag first so only the tapped item ends up selected. A full redraw follows
        // because the flags are changed in place and the adapter cannot detect the change by
        // itself.
        for (data in adapter.items) {
            data.status = false
        }
        val it = adapter.getItem(position) as? ItemChatBG
        it?.status = true
        adapter.notifyDataSetChanged()

        val id = (adapter.getItem(position) as? ItemChatBG)?.id

        setBackData(id)

    }

    //eventbus监听刷新页面
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Because the parameter is Any, this receives every posted event type, including the
     * "refresh_chat_bg" string this screen posts itself. Only a RefreshUserInfoEvent clears the
     * list and reloads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            is RefreshUserInfoEvent -> {
                adapter.submitList(ArrayList())
                initData()
            }
        }
    }

    //重写
    override fun getViewBinding(inflater: LayoutInflater): ActivityChatBgBinding {
        // Inflates with the activity's own layoutInflater rather than the inflater passed in.
        return ActivityChatBgBinding.inflate(layoutInflater)
    }
}
