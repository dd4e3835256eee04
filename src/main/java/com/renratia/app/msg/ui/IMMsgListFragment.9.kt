package com.renratia.app.msg.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.launch.launchInViewLifecycle
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.appointment.AppointmentMainUI
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.DialogUtil
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentOneChatFuncation2Binding
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentOneChatFuncationBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemEmojis
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogChatEmojis
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferDialog
import com.renratia.app.plot.ui.TaStatusUI
import permission.PermissionRequester
import permission.PermissionNames

class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(),
    View.OnClickListener {

    private var avatar: String? = null
    private var conversationIdServer: String? = null
    private var msgContent: String? = null
    private var replyStatus = false
    private var storyId: String? = null
    private var title: String? = null
    lateinit var msgListener: EMMessageListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        setListenerView()
        setReplyViewNew()
        getHistoryMsgLoadStatus()
        sendPrologueData()
        // The animation plays once per start instead of repeating.
        binding.ivSvga.loops = 1
        setupChatFunctionPager()
        if (!msgContent.isNullOrBlank()) {
            //灵感回复
            if (msgContent == "contentInspiration") {
                // If a reply is already open and the inspiration panel is showing, only switch to
                // reply view 1 and stop, so the restart view is not shown again and inspiration
                // data is not fetched a second time.
                if (replyStatus && binding.clInspiration.visibility == View.VISIBLE) {
                    showReplyView(1)
                    return
                }
                showRestartIMView(1)
                // Set before fetching, so a later pass with the inspiration panel visible takes
                // the early branch above.
                replyStatus = true
                showReplyView(0)
                getInspirationReplyData()
                return
            }
            // Any non-blank content other than the inspiration marker is sent as a conversation
            // message. The `!!` cannot fail because of the blank check above.
            sendConversationData(msgContent!!)
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChatImConversationListBinding.inflate(inflater, container, false)

    companion object


    //消息拓展功能切换话题
    class FragmentOneChatFuncation2 :
        ViewPager2LazyFragment<FragmentOneChatFuncation2Binding>() {
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ) = FragmentOneChatFuncation2Binding.inflate(inflater, container, false)

        override fun initData() {
            binding.tvTopic.setOnClickListener {
                //灵感主题界面
                startActivity(Intent(context, InspirationTopicActivity::class.java))
            }
        }
    }


    //<editor-fold desc="消息拓展功能">
    class FragmentOneChatFuncation :
        ViewPager2LazyFragment<FragmentOneChatFuncationBinding>() {
        var storyId: String? = null
        var conversationId: String? = null
        private var conversationIdServer: String? = null
        var msgListener: EMMessageListener = object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>?) {
                // A null batch is ignored.
                messages ?: return
                // Views are only touched on the UI thread. If the fragment has no activity, the
                // whole batch is dropped.
                activity?.runOnUiThread {
                    messages.forEach { updateDiaryRedDotFromMessage(it) }
                }
            }
        }

        //把父类强制转换成IMMsgListFragment
        private val parentF: IMMsgListFragment
            get() = parentFragment as? IMMsgListFragment
                ?: throw IllegalStateException("FragmentOneChatFuncation must be attached to IMMsgListFragment")

        override fun initData() {
            // Missing arguments leave these null, and the click handlers below pass null ids on as
            // "".
            storyId = arguments?.getString("storyId")
            conversationId = arguments?.getString("conversationId")
            conversationIdServer = arguments?.getString("conversationIdServer")
            getConfigData()
            binding.tvRestart.setOnClickListener { onRestartClick(it) }//重启按钮
            binding.tvRiji.setOnClickListener { onDiaryClick(it) }//日记按钮
            binding.tvYuehui.setOnClickListener { onAppointmentClick(it) }//约会按钮
            binding.tvTaStatus.setOnClickListener { onTaStatusClick(it) }//ta的状态
            binding.clCircle.setOnClickListener { onCircleClick(it) }//朋友圈
            binding.tvPhoto.setOnClickListener { onPhotoClick(it) }//相册
            binding.tvEmojis.setOnClickListener { onEmojiClick(it) }//表情
            binding.tvTransfer.setOnClickListener { onTransferClick(it) }//转账
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // This is paired with the removal in onDestroy, so each fragment instance keeps
            // exactly one registration for its whole lifetime.
            EMClient.getInstance().chatManager()
                .addMessageListener(msgListener)
        }

        override fun onDestroy() {
            super.onDestroy()
            EMClient.getInstance().chatManager()
                .removeMessageListener(msgListener)
        }


        /**重启-----------------------------------------------------------------------------*/

        //获取配置
        private fun getConfigData() {
            launchInViewLifecycle {
                // The story id parameter is added only when an id arrived in the arguments.
                storyId?.let {
                    addStoryIdParam(scope = this)
                }
            }
        }

        //再见重开放按钮
        private fun onRestartClick(view: View) {
            ClearHistoryDialog.newInstance("提示", "是否确认重启对话") {
                // The conversation is deleted only after the user confirms in the dialog.
                // Dismissing the dialog leaves it intact.
                parentF.deleteConversationData()
            }.show(childFragmentManager, "")
        }


        /**Ta的状态-----------------------------------------------------------------------------*/
        private fun onTaStatusClick(view: View) {
            // The status dot is cleared before leaving, so it stays hidden on return until a new
            // reminder sets it.
            setStatusRedDotVisibile(false)
            TaStatusUI.jumpUi(requireActivity(), conversationIdServer ?: "")
        }

        /**表情-----------------------------------------------------------------------------*/
        private fun onEmojiClick(view: View) {
            val dialog = DialogChatEmojis.newInstance {
                onEmojiSelected(it)
            }
            dialog.show(parentFragmentManager, "DialogChatEmojis")
            // Switches the parent to restart view 1 as soon as the picker opens, before any emoji
            // is chosen.
            parentF.showRestartIMView(1)
        }

        //选中某一个表情
        private fun onEmojiSelected(it: ItemEmojis) {
            // The emoji message is sent before its animation url is queued on the parent.
            parentF.sendConversationEmojisData(it.semantic, it.id, it.prev_url)
            parentF.enqueueEmoji(it.url)
        }

        /**相册-----------------------------------------------------------------------------*/
        private fun onPhotoClick(view: View) {
            val permissions = arrayListOf<String>()
            permissions.add(PermissionNames.images())
            // The explanation dialog appears only when permission is missing. The actual request
            // runs from that dialog's confirm callback.
            if (PermissionRequester.isGranted(requireActivity(), permissions)) {
                parentF.selectPhotoView()
            } else {
                //弹窗显示权限说明
                DialogUtil.showPermissionDescribeDialog(
                    requireActivity(),
                    "权限申请说明提示",
                    "我们需要申请手机相册权限，用于发送图片功能"
                ) { onPermissionRequest(permissions) }
            }
        }

        //请求权限
        private fun onPermissionRequest(permissions: ArrayList<String>) {
            val rxPermissions = PermissionRequester(this)
            rxPermissions.permissions(permissions)
            rxPermissions.request { permissionsGranted, permissionsDeniedForever ->
                onPermissionResult(
                    permissions,
                    permissionsGranted,
                    permissionsDeniedForever
                )
            }
        }

        //权限请求结果
        private fun onPermissionResult(
            permissions1: List<String?>,
            permissionsGranted: List<String?>,
            permissionsDeniedForever: List<String?>,
        ) {
            // Settings open only when the requester confirms a permanent denial. Otherwise nothing
            // happens. The photo picker opens only when nothing was denied forever.
            if (permissionsDeniedForever.isNotEmpty()) {
                if (PermissionRequester.isDoNotAskAgain(
                        requireActivity(),
                        permissionsDeniedForever
                    )
                ) {
                    PermissionRequester.startPermissionSettings(requireActivity(), permissions1)
                }
            } else {
                parentF.selectPhotoView()
            }
        }

        /**转账-----------------------------------------------------------------------------*/
        private fun onTransferClick(view: View) {
            val transferDialog = TransferDialog.newInstance(
                parentF.title,
                parentF.avatar
            ) { integer: String, reason: String ->
                onRedPacketSent(
                    integer, reason
                )
            }
            transferDialog.show(childFragmentManager, "")
        }

        //发送虚拟红包
        //integer：金额，reason：原因
        private fun onRedPacketSent(integer: String, reason: String) {
            // The amount arrives as the string entered in the dialog and is forwarded unchanged
            // with the reason.
            parentF.sendConversationRedpacketData(
                integer,
                reason
            )
        }

        //约会
        private fun onAppointmentClick(view: View) {
            // The appointment dot is cleared before navigating, in the same way as the status dot.
            setYuehuiRedDotVisibile(false)
            AppointmentMainUI.jumpAppointmentMainUI(
                requireActivity(),
                conversationIdServer ?: ""
            )
        }

        //朋友圈
        private fun onCircleClick(view: View) {
            CircleFriendMainActivity.startActivity(
                requireActivity(),
                conversationIdServer ?: ""
            )
        }

        fun setYuehuiRedDotVisibile(boolean: Boolean) {
            binding.viewYuehuiRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun setStatusRedDotVisibile(boolean: Boolean) {
            binding.viewStatusRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        //日记本
        private fun onDiaryClick(view: View) {
            DiaryMainActivity.startActivity(
                requireActivity(),
                conversationIdServer ?: "",
                storyId ?: ""
            )
        }

        fun setDiaryRedDotVisible(boolean: Boolean) {
            binding.viewRijiRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun setMomentRedDotVisible(boolean: Boolean) {
            binding.viewCircleRedDot.visibility = if (boolean) View.VISIBLE else View.GONE
        }

        fun updateDiaryRedDotFromMessage(message: EMMessage) {
            // Only custom-body messages are read. Other body types and unknown events leave every
            // red dot unchanged.
            val body = message.body as? EMCustomMessageBody ?: return
            when (body.event()) {
                "story_diary_reminder" -> {
                    //<editor-fold desc="日记有新红点，更新日记红点标记">
                    val hasRedDot = message.getStringAttribute("has_red_dot", "")
                    // A missing attribute reads as "" and leaves the dot as it is. Any other value
                    // hides the dot unless it is exactly "1".
                    if (hasRedDot.isNotEmpty()) {
                        setDiaryRedDotVisible(hasRedDot == "1")   // "1"=展示（有红点），"0"=不展示
                    }
                    //</editor-fold>
                }

                "story_moment_reminder" -> {
                    //<editor-fold desc="朋友圈有新红点，更新朋友圈红点标记">
                    val hasRedDot = message.getStringAttribute("has_red_dot", "")
                    // Same rule as the diary dot: empty means no change, and only "1" shows the
                    // dot.
                    if (hasRedDot.isNotEmpty()) {
                        setMomentRedDotVisible(hasRedDot == "1")
                    }
                    //</editor-fold>
                }
            }
        }

    }
    //</editor-fold>

}
