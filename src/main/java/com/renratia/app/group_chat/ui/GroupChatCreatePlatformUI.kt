/*
 * Drives a screen for creating a new group chat or editing an existing one: a title, a setting, a
 * description, a cover image with detail and circle crops, up to six members with a reorderable
 * KCB list, a work type, labels and a private/public flag. Each image goes from the picker to a
 * crop activity, then to a preview, then to an upload that stores the returned URL in chatUrl,
 * detailUrl or avatarUrl. Member results from the result launchers are applied to both the member
 * adapter and the KCB adapter so the two lists stay in step. Save checks the fields in a fixed
 * order and then creates or edits. A 400 reply is parsed to highlight flagged terms in each field.
 */
package com.renratia.app.group_chat.ui

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.databinding.UiGroupChatCreatePlatformBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.CreateGroupMemberAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.CreateGroupMemberFootAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.GroupMemberKCBAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.CreateCardProductAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.ProductorLabelFootAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.ProductorNormalLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.mine.manage.PhotoCropManage
import com.renratia.app.mine.ui.CustomCircleCropActivity
import com.renratia.app.mine.ui.CustomCropActivity
import com.renratia.app.mine.ui.CustomCropDetailActivity
import com.renratia.app.mine.ui.SelectLabelActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.GlideEngine
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.oaid.ToastUtil
import permission.PermissionRequester
import permission.PermissionNames
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.MemberKcbTouchCallback
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.PictureSelectorInsetFix
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.commitDataSuspend
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.editData
import com.renratia.qdzbwhwlkjyxgs.group_chat.ui.loadDetail

/**
 * The screen is in edit mode when the "itemId" extra is non-empty and in create mode otherwise;
 * initView, the save button and the submit path all branch on that.
 */
class GroupChatCreatePlatformUI  : BaseTitleActivity<UiGroupChatCreatePlatformBinding>(), View.OnClickListener{

    private val TAG = "GroupChatCreatePlatformUI"    // 定义标签
    /**
     * 标签adapter
     */
    var adapterNormal = ProductorNormalLabelAdapter()
    /**
     * Holds a single placeholder item that works as the "choose labels" button after the selected
     * labels.
     */
    private var adapterFoot: ProductorLabelFootAdapter = ProductorLabelFootAdapter()
    /**
     * 图片显示地址
     */
    private var cropPath: String? = null
    /**
     * Only 1 and 2 are used: setPermission highlights the button at index is_private - 1.
     */
    var is_private = 2 //1  私密创作  2  公开创作

    var itemId: String? = null    //有值为编辑，为空为创建
    var detailUrl: String? = null    //详情地址
    var editDetailOnlineUrl: String? = null  //详情原图地址
    /**
     * Filled by uploadAvatar with flag 2 (the circle crop).
     */
    var avatarUrl: String? = null
    var editCircleOnlineUrl: String? = null   //圆形原图地址
    /**
     * 作品类型
     */
    var productId: String? = null

    /**
     * 群聊成员
     */
    var adapterGroupMemberFoot = CreateGroupMemberFootAdapter()
    var adapterGroupMemberNormal = CreateGroupMemberAdapter()
    /**
     * This empty list is submitted as the member adapter's starting data; members are added later
     * through the adapters.
     */
    var listGroupMember: ArrayList<MyGroupMemberBean> = ArrayList()
    /**
     * Mirrors adapterGroupMemberNormal: every add, delete and edit on the member list is repeated
     * here by id.
     */
    var adapterMemberKCB = GroupMemberKCBAdapter()

    /**
     * When the member count reaches this value the add footer is emptied; deleting a member below
     * it puts the footer back.
     */
    val GROUP_MEMBER_MAX = 6

    /**
     * 使用adapter
     */
    private val adapterProduct = CreateCardProductAdapter()

    /** 成员开场白拖拽排序 */
    private val memberKCBTouchHelper: ItemTouchHelper by lazy {
        // Built lazily, so the callback's reference to this activity is created only on first use,
        // when setGroupMemberView attaches it.
        ItemTouchHelper(MemberKcbTouchCallback(this))
    }

    /**
     * 群聊封面地址
     */
    var chatUrl: String? = null

    /**
     * 添加群聊成员
     */
    private val addMemberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A missing extra or one of another type gives null through the safe cast, and the
            // result is then ignored.
            val member = result.data?.getSerializableExtra("member_data") as? CreateCharacterBean
            if (member != null) {
                // A new member starts with weigh 0 and an empty prologue; updateEditedMember later
                // keeps these two fields when the profile changes.
                val bean = MyGroupMemberBean(
                    member.avatar,
                    member.nickname,
                    member.id,
                    0,
                    ""
                )
                // 同步添加到普通成员列表
                adapterGroupMemberNormal.add(bean)
                // 同步添加到开场白列表
                adapterMemberKCB.add(bean)
                // 如果达到上限，移除添加按钮
                if (adapterGroupMemberNormal.itemCount == GROUP_MEMBER_MAX) {
                    // Submitting null removes the single footer item, so no add button is shown
                    // while the list is full.
                    adapterGroupMemberFoot.submitList(null)
                }
                // The KCB heading is shown once there is at least one member; the delete handler
                // hides it again when the KCB list becomes empty.
                binding.tvKCBLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 修改群聊成员
     */
    private var characterIds: String? = null
    /**
     * An edited member is matched by id in both lists by updateEditedMember; an unknown id changes
     * nothing.
     */
    private val editMemberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val member = result.data?.getSerializableExtra("member_data") as? CreateCharacterBean
            if (member != null) {
                updateEditedMember(member)
            }
        }
    }

    /**
     * 创建群聊封面图
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        //创建群聊封面图
        if (result.resultCode == RESULT_OK) {
            // 获取返回的路径
            cropPath = result.data?.getStringExtra("cropPath")

            // An empty or missing path leaves the current preview and uploads unchanged.
            if (cropPath.isNullOrEmpty()) {
                return@registerForActivityResult
            }

            // 2. 更新 ImageView 显示
            binding.ivHead.visibility = View.GONE
            // Hides the empty placeholder and shows the preview area in its place.
            binding.reDisplay.visibility = View.VISIBLE
            binding.clPhoto.visibility = View.VISIBLE
            // The local crop is shown right away while the upload runs in the background; chatUrl
            // is set only when the upload succeeds.
            Glide.with(this).load(cropPath).into(binding.ivOne)

            // 3. 开始异步上传
            uploadAvatar(cropPath!!, 0)
        }
    }
    
    /**
     * 创建详情封面图
     */
    private val cropDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        //创建详情封面图
        if (result.resultCode == RESULT_OK) {
            // 获取返回的路径
            val path = result.data?.getStringExtra("cropPath")

            // As with the cover, a cancelled or empty crop keeps the earlier detail image and
            // detailUrl.
            if (path.isNullOrEmpty()) {
                return@registerForActivityResult
            }

            // This replaces the detail preview made automatically in startCustomCrop; the upload
            // that follows overwrites detailUrl with the recropped image.
            Glide.with(this).load(path).into(binding.ivTwo)
            // 3. 开始异步上传
            uploadAvatar(path, 1)
        }
    }

    /**
     * 创建群聊头像
     */
    private val cropCircleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        //创建群聊头像
        if (result.resultCode == RESULT_OK) {
            // 获取返回的路径
            val path = result.data?.getStringExtra("cropPath")

            // An empty path keeps the circle image made earlier.
            if (path.isNullOrEmpty()) {
                return@registerForActivityResult
            }

            // circleCrop only affects how the preview is drawn; the uploaded file is the one at
            // path.
            Glide.with(this).load(path).circleCrop().into(binding.ivThree)
            // 3. 开始异步上传
            uploadAvatar(path, 2)
        }
    }

    /** 选择标签页面 */
    private val selectLabelLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The extra is cast to ArrayList<ItemLabel> without checking the element type, so only
            // the list type itself is verified at runtime.
            @Suppress("UNCHECKED_CAST")
            val labels = result.data?.getSerializableExtra("selected_labels")
                as? ArrayList<ItemLabel>
            if (labels != null) {
                // The returned list replaces the selection rather than adding to it, because the
                // picker was given the current selection as its starting state.
                adapterNormal.submitList(labels)
                // Shows the count against a fixed limit of 5 in the label header.
                binding.tvCountZPBQ.text = "${labels.size}/5"
            }
        }
    }

    /**
     * Inflates with the activity's own layoutInflater rather than the inflater parameter.
     */
    override fun getViewBinding(inflater: LayoutInflater): UiGroupChatCreatePlatformBinding {
        return UiGroupChatCreatePlatformBinding.inflate(layoutInflater)
    }

    /**
     * Wires the character counters (limits 10, 2000 and 300), the click handlers and the back
     * handling; the limits only drive the counter text.
     */
    override fun initEvent() {
        setupTextCountWatcher(binding.etGroupTitle, binding.tvGroupTitleCount, 10)
        setupTextCountWatcher(binding.etSD, binding.tvSDCount, 2000)
        setupTextCountWatcher(binding.etJJ, binding.tvJJCount, 300)
        binding.tvPrivate.setOnClickListener(this)
        binding.tvPublic.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.ivPhotoSelect.setOnClickListener(this)
        binding.llHeadCrop.setOnClickListener(this)
        binding.reTwo.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.ivCreationGuide.setOnClickListener(this)
        baseBinding.ivBack.setOnClickListener(this)

        // Routes system back through backView, so the unsaved-content prompt also covers gestures
        // and hardware back, not only the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backView()
            }
        })
    }

    /**
     * The order matters: itemId must be read before the mode branch, and the list adapters are
     * attached before any network data arrives.
     */
    override fun initView() {
        // 保存按钮的渐变背景
        GradientBackgroundUtil.apply(binding.btnSave)

        itemId = intent.getStringExtra("itemId")
        characterIds = intent.getStringExtra("characterIds")
        // The null check and isNullOrEmpty together mean edit mode needs a non-empty id; an empty
        // string falls through to create mode.
        if (itemId != null && !itemId.isNullOrEmpty()) {
            // 编辑模式
            setTitleText("群聊编辑台")
            binding.btnSave.text = "保存"
            //获取详情
            getDetailData(itemId)
            binding.tvKCBLabel.visibility = View.VISIBLE
        } else {
            setTitleText("群聊创作台")
            binding.btnSave.text = "保存并聊天"
            // Only create mode shows the empty cover placeholder; edit mode shows the loaded cover
            // instead.
            binding.ivHead.visibility = View.VISIBLE
            // 默认选中公开创作
            setPermission()
        }

        setLabelView()
        handleKeyboardInsets()
        setGroupMemberView()
        setCardProductView()
        getProductData()
    }

    /**
     * 输入框字数统计
     */
    private fun setupTextCountWatcher(editText: EditText, countView: TextView, maxLength: Int) {
        // Sets the counter from the current text first, so text already in the field shows the
        // right count before the first edit.
        countView.text = "${editText.text.length}/$maxLength"
        // Counts characters after each change; a null Editable counts as 0.
        editText.addTextChangedListener(afterTextChanged = {
            countView.text = "${it?.length ?: 0}/$maxLength"
        })
    }

    /**
     * 设置群聊成员
     */
    private fun setGroupMemberView() {
        // 1. 设置横向布局管理器，模仿乘车人视图
        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        // Members scroll horizontally in one row.
        binding.recyclerViewGroupMember.layoutManager = layoutManager

        // 2. 将普通 Adapter 和 Foot Adapter 组合，确保添加按钮始终在最后
        val concatAdapter = ConcatAdapter(adapterGroupMemberNormal, adapterGroupMemberFoot)
        // Putting the footer adapter second keeps the add button after the last member.
        binding.recyclerViewGroupMember.adapter = concatAdapter

        // 3. 设置初始数据：普通成员列表和添加按钮
        adapterGroupMemberFoot.add("")
        adapterGroupMemberNormal.submitList(listGroupMember)

        // 4. 设置添加按钮点击事件
        adapterGroupMemberFoot.setOnItemClickListener { _, _, _ ->
            // 处理添加成员点击事件
            val addIntent = Intent(this, GroupAddMemberUI::class.java)
            // The result comes back in addMemberLauncher, which adds to both lists.
            addMemberLauncher.launch(addIntent)
        }

        // 5. 设置删除按钮点击事件
        adapterGroupMemberNormal.addOnItemChildClickListener(R.id.ivDelete) { adapter, view, position ->
            // 处理删除成员点击事件
            val data = adapterGroupMemberNormal.getItem(position)
            // The id is read before removeAt, because after removal the position points to a
            // different item.
            val id = data?.id
            adapterGroupMemberNormal.removeAt(position)
            // 同步从开场白列表中移除
            if (id != null) {
                // Keeps the KCB list matched to the member list by removing the same member.
                adapterMemberKCB.removeById(id)
            }
            if (adapterGroupMemberNormal.itemCount < GROUP_MEMBER_MAX) {
                // Adds the footer back only when it is absent, so repeated deletes never produce
                // two add buttons.
                if (adapterGroupMemberFoot.items.isEmpty()) {
                    adapterGroupMemberFoot.add("")
                }
            }
            // Hides the KCB heading once the last member is gone.
            if (adapterMemberKCB.itemCount == 0) {
                binding.tvKCBLabel.visibility = View.GONE
            }
        }

        adapterGroupMemberNormal.addOnItemChildClickListener(R.id.tvEdit) { adapter, view, position ->
            // 处理编辑成员点击事件
            val data = adapterGroupMemberNormal.getItem(position)
            val id = data?.id
            // The new Intent replaces the activity's own intent, so the intent reads after it
            // refer to this one; the member's id goes in as "itemId".
            setIntent(Intent(this, GroupAddMemberUI::class.java))
            intent.putExtra("itemId", id)
            // The result comes back in editMemberLauncher, which updates the matching entries in
            // place.
            editMemberLauncher.launch(intent)
        }

        // 6. 设置成员开场白拖拽排序
        adapterMemberKCB.onDragStart = { viewHolder ->
            memberKCBTouchHelper.startDrag(viewHolder)
        }
        // Long-press or handle drags in the KCB list call onDragStart, which hands the view holder
        // to the touch helper attached here.
        binding.recyclerViewKCB.adapter = adapterMemberKCB
        memberKCBTouchHelper.attachToRecyclerView(binding.recyclerViewKCB)
    }

    /**
     * 更新编辑成员
     */
    private fun updateEditedMember(member: CreateCharacterBean) {
        // Replaces the entry rather than changing it, keeping weigh and prologue from the old
        // entry and taking only avatar, nickname and id from the result.
        val pos = adapterGroupMemberNormal.items.indexOfFirst { it.id == member.id }
        if (pos >= 0) {
            val old = adapterGroupMemberNormal.items[pos]
            adapterGroupMemberNormal[pos] = MyGroupMemberBean(
                member.avatar,
                member.nickname,
                member.id,
                old.weigh,
                old.prologue
            )
        }
        // 同步更新开场白列表
        val kcbPos = adapterMemberKCB.items.indexOfFirst { it.id == member.id }
        // The KCB list is searched separately because drag reordering can put the same member at a
        // different position there.
        if (kcbPos >= 0) {
            val old = adapterMemberKCB.items[kcbPos]
            adapterMemberKCB[kcbPos] = MyGroupMemberBean(
                member.avatar,
                member.nickname,
                member.id,
                old.weigh,
                old.prologue
            )
        }
    }

    /**
     * 设置标签
     */
    private fun setLabelView() {
        // Selected labels come first and the "add" footer last, in a wrapping flex row.
        val concatAdapter = ConcatAdapter(adapterNormal, adapterFoot)
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW //设置主轴为水平方向
        layoutManager.flexWrap = FlexWrap.WRAP  //设置换行模式，换行
        binding.recyclerViewBQ.layoutManager = layoutManager
        binding.recyclerViewBQ.adapter = concatAdapter
        // Like the member footer, this one placeholder item only makes the button appear.
        adapterFoot.add("1")
        adapterNormal.submitList(ArrayList())

        adapterFoot.setOnItemClickListener { _, _, _ ->
            val intent = Intent(this, SelectLabelActivity::class.java)
            // Passes a copy of the current labels so the picker can open with them preselected.
            intent.putExtra("pre_selected_labels", ArrayList(adapterNormal.items))
            selectLabelLauncher.launch(intent)
        }
    }

    // 返回当前页面
    private fun backView() {
        // Closes at once when nothing has been entered.
        if (!hasUnsavedInput()) {
            finish()
            return
        }
        // 防止重复弹窗
        if (supportFragmentManager.findFragmentByTag("unsaved_input_tip") != null) return
        
        ClearHistoryDialog.newInstance(
            "确认返回？",
            "当前信息尚未保存，退出将丢失所有创建内容"
        ) {
            // Leaving through the dialog discards the entered data; nothing is saved.
            finish()
        }.show(supportFragmentManager, "unsaved_input_tip")
    }

    /**
     * 判断是否有未保存的调教内容
     */
    private fun hasUnsavedInput(): Boolean {
        // Counts a picked cover image, non-blank text in any of the three fields, any member or
        // any label as unsaved input. In edit mode the loaded data counts too, so the prompt
        // appears there as well.
        return !cropPath.isNullOrEmpty() ||
                binding.etGroupTitle.text.toString().isNotBlank() ||
                binding.etSD.text.toString().isNotBlank() ||
                binding.etJJ.text.toString().isNotBlank() ||
                adapterGroupMemberNormal.itemCount > 0 ||
                adapterNormal.itemCount > 0
    }

    // 辅助方法：PictureSelector 的窗口边距修正
    private fun pictureSelectorInsetFix() = PictureSelectorInsetFix()

    // 动态切换状态颜色
    fun restoreInputView() {

        // Applies the normal label color and background to all three sections; each setter also
        // rewrites its field's text, which drops earlier highlight spans.
        setNameView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape) // 恢复白色

        setShedingView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape) // 恢复白色

        setJianjieView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape) // 恢复白色

    }

    /**
     * 图片选择器
     */
    private fun startPictureSelector() {
        // Opens the gallery in single-image mode; the chosen path goes on to the free crop.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .setAttachViewLifecycle(pictureSelectorInsetFix())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Single mode returns at most one item, so only index 0 is read.
                    val localMedia = result?.get(0)
                    // 1. 获取最终路径（优先取压缩后的路径）
                    val path = localMedia?.compressPath ?: localMedia?.realPath ?: localMedia?.path
                    val name = localMedia?.fileName

                    if (!path.isNullOrEmpty()) {
                        Log.i(TAG, "选择图片路径 (压缩后): $path，名称$name")
                        // 2. 调用 startCustomCrop 方法开始裁剪
                        startCustomCrop(path)
                    } else {
                        ToastUtil.show("图片异常")
                    }
                }
                override fun onCancel() {
                    // 用户取消
                }
            })
    }

    /**
     * 创建群聊自定义裁剪页面（自由裁剪）
     */
    private fun startCustomCrop(path: String) {
        // Starts the user-driven cover crop and at the same time makes automatic detail and circle
        // crops from the same source, so all three images exist even if the user never opens the
        // other two croppers.
        val intent = Intent(this, CustomCropActivity::class.java)
        // 传入原始图片路径
        intent.putExtra("sourcePath", path)
        cropLauncher.launch(intent)

        // Both files come from the original pick, not the cover crop; recropping later goes
        // through reTwo and llHeadCrop.
        val detailFile = PhotoCropManage.cropDetail(this, path)
        val circleFile = PhotoCropManage.cropCircle(this, path)

        // 立即显示预览缩略图
        Glide.with(this).load(detailFile).into(binding.ivTwo)
        Glide.with(this).load(circleFile).circleCrop().into(binding.ivThree)

        // 立即启动后台静默上传
        uploadAvatar(detailFile, 1)
        uploadAvatar(circleFile, 2)
    }

    /**
     * 查询群聊创建详情数据
     */
    private fun getDetailData(itemId: String?) {
        // A null id is sent as an empty string; the request is tied to this activity's lifecycle.
        scopeNetLife {
            loadDetail(this, itemId.orEmpty())
        }
    }

    /**
     * 查询作品类型
     */
    private fun getProductData() {
        scopeNetLife {
            // The work-type list fills the grid; items with an id of 0 or less are left out by the
            // filter below.
            val list = Post<ArrayList<CreateCardProductBean>>("/api/story/work-types").await()
            adapterProduct.submitList(list.filter { it.id > 0 })
        }
    }

    /**
     * 提交群聊创建
     */
    private fun commitData(
        title: String,
        setting: String,
        description: String,
    ) {
        // Ids are joined with commas, for example labels with ids "3" and "7" give "3,7"; an empty
        // list gives an empty string.
        val labelIds = adapterNormal.items.joinToString(",") { it.id }
        val characterIds = adapterGroupMemberNormal.items.joinToString(",") { it.id }
        scopeNetLife {
            // Each id string is wrapped in a Ref.ObjectRef before being passed to
            // commitDataSuspend.
            commitDataSuspend(this@GroupChatCreatePlatformUI, title, setting, description, Ref.ObjectRef<Any?>().apply { element = labelIds }, Ref.ObjectRef<Any?>().apply { element = characterIds })
        }.catch {
            // Request errors go to catchResponseData, which can highlight flagged content.
            catchResponseData(it)
        }
    }

    /**
     * 修改群聊创建
     */
    private fun editData(
        title: String,
        setting: String,
        description: String,
    ) {
        // Builds the same comma-joined id strings as commitData, for the edit request.
        val labelIds = adapterNormal.items.joinToString(",") { it.id }
        val characterIds = adapterGroupMemberNormal.items.joinToString(",") { it.id }
        scopeNetLife {
            // this.editData calls the editData extension on the coroutine scope, not this private
            // method of the same name.
            this.editData(this@GroupChatCreatePlatformUI, title, setting, description, Ref.ObjectRef<Any?>().apply { element = labelIds }, Ref.ObjectRef<Any?>().apply { element = characterIds })
        }.catch {
            catchResponseData(it)
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatar(path: String, flag: Int) {
        // The flag sets both the file-name prefix and which URL field gets the result: 0 is the
        // cover, 1 the detail and any other value the circle.
        val prefix = when (flag) {
            0 -> "crop_backgroud_"
            1 -> "crop_detail_"
            else -> "crop_head_"
        }

        scopeNetLife {
            // A fresh token is fetched and OSSUtils is initialized again for every upload, so each
            // of the three concurrent uploads carries its own credentials.
            val oss = Post<OssBean>("/api/upload/stsToken").await()
            OSSUtils.init(
                this@GroupChatCreatePlatformUI,
                oss.accessKeyId,
                oss.accessKeySecret,
                oss.securityToken,
                oss.endpoint,
                oss.bucket
            )
            // The name is the prefix, the current milliseconds, an underscore, a random number
            // from 100 to 999 and ".jpg", which keeps names apart across uploads.
            val fileName = prefix + System.currentTimeMillis() + "_" + (100..999).random() + ".jpg"
            // 目录末尾补齐 "/"
            val objectKey = (if (oss.dir.endsWith("/")) oss.dir else oss.dir + "/") + fileName
            val url = OSSUtils.uploadFile(oss.bucket, objectKey, path, oss.host)
            // A field changes only after a successful upload; on failure the catch shows a toast
            // and the earlier URL stays in place.
            when (flag) {
                0 -> chatUrl = url
                1 -> detailUrl = url
                2 -> avatarUrl = url
            }
        }.catch {
            Log.e(TAG, "Upload process failed", it)
            ToastUtil.show("操作失败: " + it.message)
        }
    }

    /**
     * 跳转详情网页
     */
    private fun startWeb(url: String, title: String?) {
        // A null title becomes an empty string.
        MyWebViewUI.jump(url, title.orEmpty(), this)
    }

    /** 设置作品类型view */
    private fun setCardProductView() {
        // 设置作品类型布局
        binding.recyclerViewProduct.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerViewProduct.adapter = adapterProduct
        adapterProduct.setOnItemClickListener { adapter, view, position ->

            for (it in adapterProduct.items) {
                it.status = false
            }
            val label = adapterProduct.getItem(position)
            label?.status = true
            adapterProduct.notifyDataSetChanged()

            val item = adapterProduct.getItem(position)
            // productId is kept as text because it is later compared with the string form of each
            // item id.
            productId = item?.id.toString()
        }
    }

    /**
     * 设置作品类型指定
     */
    fun setProductSelectView() {
        // Marks the item whose id matches productId; it does not clear other items, so it relies
        // on every item starting unselected.
        if (productId != null && !productId.isNullOrBlank()) {
            // 1. 找到对应 id 的标签，设置为选中状态
            for (it in adapterProduct.items) {
                if (it.id.toString() == productId) {
                    it.status = true
                }
            }
            adapterProduct.notifyDataSetChanged()
        }
    }

    /**
     * Shows the server message, and for a response whose tag reads "400" parses the body to mark
     * the flagged terms in each field and member entry.
     */
    private fun catchResponseData(e: Throwable) {
        if (e is ResponseException) {
            val message = e.message
            val s = e.tag.toString()
            if (message != null && !message.isBlank()) {
                ToastUtil.show(message)
            }
            if (s == "400") {
                // The body is read inside this handler and passed to Gson.
                val string = e.response.body?.string()
                if (string != null) {
                    val json = Gson().fromJson(string, CreateCharacterBadContentBean::class.java)
                    val data = json.data
                    if (data != null) {
                        // The last argument chooses which section styling changes: 0 title, 1
                        // setting, 2 description.
                        highlightBadContent(binding.etGroupTitle, data.title, 0)
                        highlightBadContent(binding.etSD, data.setting, 1)
                        highlightBadContent(binding.etJJ, data.description, 2)

                        // The six name values are matched to KCB entries by position: the first
                        // entry gets name1, the second name2 and so on; entries past the sixth get
                        // null.
                        val items = listOf(data.name1,
                            data.name2,
                            data.name3,
                            data.name4,
                            data.name5,
                            data.name6)
                        var i = 0
                        for (item in adapterMemberKCB.items) {
                            adapterMemberKCB.setBadWords(item.id, items.getOrNull(i++))
                        }
                    }
                }
            }
        }
    }

    /**
     * 高亮显示输入框中的敏感词汇
     */
    private fun highlightBadContent(editText: android.widget.EditText, badTerms: List<String>?, flag: Int) {
        // An empty field has nothing to mark and keeps its current styling.
        val fullText = editText.text.toString()
        if (fullText.isEmpty()) return
        
        // No terms for this field means it passed, so its section goes back to the normal styling.
        if (badTerms.isNullOrEmpty()) {
            // 无敏感词汇，恢复白色文本和黑色背景
            when (flag) {
                0 ->  setNameView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
                1 ->  setShedingView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
                2 ->  setJianjieView(Color.parseColor("#EFEFEF"), R.drawable.black_10_color_111_shape)
            }
            return
        }

        // Spans are built on a copy of the text and put into the field only if at least one range
        // is found.
        val spannable = SpannableStringBuilder(fullText)
        val redBgColor = Color.parseColor("#9E3D32")
        val whiteTextColor = Color.parseColor("#EFEFEF")
        
        // 被占用的字符区间（避免重叠高亮）
        val occupied = mutableListOf<IntRange>()
        
        // 去掉空白和重复词后按长度降序排序，优先处理长词（如"连衣裙"先于"衣裙"高亮）
        badTerms.asSequence()
            .filter { it.isNotBlank() }
            .distinct()
            .sortedByDescending { it.length }
            .forEach { badTerm ->
                var start = fullText.indexOf(badTerm)
                // Each match restarts the search at start + 1, so overlapping repeats are found
                // too. For "aaa" and term "aa", matches at 0 and 1 are found, and the second is
                // dropped as overlapping.
                while (start >= 0) {
                    val range = IntRange(start, start + badTerm.length - 1)

                    // 检查是否与已占用区间重叠
                    val overlaps = occupied.any { occupied ->
                        range.first <= occupied.last && range.last >= occupied.first
                    }

                    // 如果没有重叠，记录该区间
                    if (!overlaps) {
                        // Ranges are inclusive, so a term of length 3 at index 4 is 4..6 and its
                        // span later runs from 4 to 7, end not included.
                        occupied.add(range)
                    }

                    start = fullText.indexOf(badTerm, start + 1)
                }
            }

        // 按起始位置设置高亮
        occupied.sortedBy { it.first }.forEach { range ->
            spannable.setSpan(
                BadWordCharacterSpan(redBgColor, whiteTextColor),
                range.first,
                range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // 改为描边状态（红边白底）
        when (flag) {
            // These setters rewrite the field as plain text, so they must run before the spannable
            // is set below; otherwise the highlight would be wiped.
            0 ->  setNameView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
            1 ->  setShedingView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
            2 ->  setJianjieView(Color.parseColor("#FFC2B7"), R.drawable.bad_content_shape)
        }
        if (occupied.isNotEmpty()) {
            // The caret position is clamped to the text length before replacing the text, then put
            // back so the user keeps their place.
            val selection = editText.selectionStart.coerceIn(0, fullText.length)
            editText.text = spannable
            editText.setSelection(selection)
        }
    }

    /**
     * 自定义 CharacterStyle：仅设置背景色和文字颜色，不改字号/字心
     */
    class BadWordCharacterSpan(private val backgroundColor: Int, private val textColor: Int) : CharacterStyle() {
        /**
         * Changes only paint colors, so text metrics and layout stay as they are.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.bgColor = backgroundColor
            textPaint.color = textColor
        }
    }

    /**
     * 非空输入框重设文字颜色并把光标移到末尾
     */
    private fun setEditEditTextViewColor(editText: EditText) {
        // Setting the same text again removes any highlight spans and puts the caret at the end;
        // an empty field is left alone.
        val content = editText.text.toString()
        if (!content.isNullOrBlank()) {
            editText.setTextColor(Color.parseColor("#efefef"))
            editText.setText(content)
            editText.setSelection(content.length)
        }
    }

    /**
     * 创建群聊标题
     */
    private fun setNameView(color: Int, resId: Int) {
        // The section background and label color mark the state: normal or flagged.
        binding.llTitle.setBackgroundResource(resId)
        binding.tvTitle.setTextColor(color)
        setEditEditTextViewColor(binding.etGroupTitle)
    }

    /**
     * 创建群聊设定
     */
    private fun setShedingView(color: Int, resId: Int) {
        binding.llSheding.setBackgroundResource(resId)
        binding.tvSheding.setTextColor(color)
        setEditEditTextViewColor(binding.etSD)
    }

    /**
     * 创建群聊简介
     */
    private fun setJianjieView(color: Int, resId: Int) {
        binding.llJianjie.setBackgroundResource(resId)
        binding.tvJianjie.setTextColor(color)
        setEditEditTextViewColor(binding.etJJ)
    }

    /**
     * 隐私权限设置
     */
    fun setPermission() {
        // Button order matters: index 0 is private (1) and index 1 is public (2), so with
        // is_private = 2 only tvPublic is highlighted.
        val buttons = arrayOf(binding.tvPrivate, binding.tvPublic)
        val activeBg = R.drawable.green_6_labels_shape
        val normalBg = R.drawable.quanxian_unsel_shape
        val activeText = ContextCompat.getColor(this, R.color.tab_select)
        val normalText = ContextCompat.getColor(this, R.color.text_gray)

        buttons.forEachIndexed { index, button ->
            val isSelected = (index + 1 == is_private)
            button.setBackgroundResource(if (isSelected) activeBg else normalBg)
            button.setTextColor(if (isSelected) activeText else normalText)
        }
    }

    /**
     * 键入软键盘不被遮住的解决方案
     */
    private fun handleKeyboardInsets() {
        // 监听根视图的 WindowInsets，键盘弹出时用键盘高度，否则用系统栏高度
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Bottom padding uses the keyboard height while it is open and the system bar height
            // otherwise.
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Returning the insets unconsumed lets child views still receive them.
            v.setPadding(0, 0, 0, if (imeInsets.bottom <= 0) systemBarInsets.bottom else imeInsets.bottom)
            insets
        }
    }

    /**
     * Handles the clicks on every view wired in initEvent by its id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
               backView()
            }
            // 创作指南跳转
            R.id.ivCreationGuide -> {
                startWeb("https://www.creative-studio.example/activity/rules/#/creativeGuide", "创作指南")
            }
            R.id.tvPrivate -> {
                // 1：私密创作
                is_private = 1
                setPermission()
            }
            R.id.tvPublic -> {
                // 2：公开创作
                is_private = 2
                setPermission()
            }
            R.id.ivHead -> {
                selectAvatar()
            }
            R.id.ivPhotoSelect -> {
                selectAvatar()
            }
            R.id.llHeadCrop -> {
                // 打开圆形裁剪页面
                val cropIntent = Intent(this, CustomCircleCropActivity::class.java)
                // Prefers the locally picked image; in edit mode with no new pick it falls back to
                // the online original.
                val targetPath = cropPath ?: editCircleOnlineUrl
                cropIntent.putExtra("sourcePath", targetPath)
                // The crop intent also becomes the activity's own intent.
                setIntent(cropIntent)
                cropCircleLauncher.launch(cropIntent)
            }
            R.id.reTwo -> {
                // 打开详情裁剪页面
                val cropIntent = Intent(this, CustomCropDetailActivity::class.java)
                val targetPath = cropPath ?: editDetailOnlineUrl
                cropIntent.putExtra("sourcePath", targetPath)
                setIntent(cropIntent)
                cropDetailLauncher.launch(cropIntent)
            }
            R.id.btnSave -> {
                // Checks run in this order and stop at the first failure: cover, title, setting,
                // members (at least 2), description, KCB entries, work type, labels.
                if (chatUrl.isNullOrEmpty()) {
                    ToastUtil.show("请创建群聊封面")
                    return
                }
                val groupTitle = binding.etGroupTitle.text.toString().trim()
                val qz = binding.etSD.text.toString().trim()
                val jj = binding.etJJ.text.toString().trim()
                if (groupTitle.isNullOrEmpty()) {
                    ToastUtil.show("请输入群聊标题")
                    return
                }
                if (qz.isNullOrEmpty()) {
                    ToastUtil.show("请输入群聊设定")
                    return
                }

                if (adapterGroupMemberNormal.itemCount == 0) {
                    ToastUtil.show("请添加群聊成员")
                    return
                }
                if (adapterGroupMemberNormal.itemCount < 2) {
                    ToastUtil.show("请至少添加2位群聊成员")
                    return
                }

                if (jj.isNullOrEmpty()) {
                    ToastUtil.show("请输入群聊简介")
                    return
                }

                //1.檢查成員開場白
                val emptyKCBPos = adapterMemberKCB.getFirstEmptyKCBPosition()
                if (emptyKCBPos >= 0) {
                    val kcbName = adapterMemberKCB.getItem(emptyKCBPos)?.title ?: ""
                    ToastUtil.show(
                        if (kcbName.isBlank()) "请输入成员开场白" else "请输入\"$kcbName\"的开场白"
                    )
                    // Scrolls first and waits for the next frame with post, because the view
                    // holder for that position may not exist until the list is laid out.
                    binding.recyclerViewKCB.scrollToPosition(emptyKCBPos)
                    binding.recyclerViewKCB.post {
                        val vh = binding.recyclerViewKCB.findViewHolderForAdapterPosition(emptyKCBPos) as? GroupMemberKCBAdapter.VH
                        vh?.binding?.etKCB?.requestFocus()
                    }
                    return
                }

                //2.检查作品类型
                if (productId.isNullOrBlank()){
                    ToastUtil.show("请选择作品类型")
                    return
                }
                //3.检查是否选择标签
                if (adapterNormal.items.isEmpty()){
                    ToastUtil.show("请选择作品标签")
                    return
                }

                // Editing asks for confirmation first; the edit request is sent only after the
                // dialog's confirm action.
                if (itemId != null && !itemId.isNullOrEmpty()) {
                    // 编辑模式
                    val dialog = ClearHistoryDialog.newInstance("温馨提示", "修改的内容要重启对话才能生效") {
                        editData(groupTitle, qz, jj)
                    }
                    dialog.show(supportFragmentManager, "")
                } else {
                    // 创建群聊
                    commitData(groupTitle, qz, jj)
                }
            }
        }
    }

    /**
     * 选取头像
     */
    private fun selectAvatar() {
        // Both storage and camera are asked for together, and the picker opens only when all of
        // them are granted.
        val imgList  = java.util.ArrayList<String>()
        imgList.add(PermissionNames.storage())
        imgList.add(PermissionNames.camera())

        if (PermissionRequester.isGranted(this, imgList)) {
            startPictureSelector()
        } else {
            // An explanation dialog comes before the system prompt; the actual request starts from
            // its confirm action.
            DialogUtil.showPermissionDescribeDialog(this, "权限申请说明提示", "我们需要申请手机存储或相机拍照权限，用于选取图片上传功能") {
                val request = PermissionRequester(this)
                request.permissions(imgList)
                request.request { grantedList, deniedList ->
                    if (deniedList.isNotEmpty()) {
                        // 被永久拒绝时跳转到设置页
                        if (PermissionRequester.isDoNotAskAgain(this, deniedList)) {
                            PermissionRequester.startPermissionSettings(this, imgList)
                        }
                        return@request
                    }
                    startPictureSelector()
                }
            }
        }
    }
}
