package com.renratia.app.msg.ui

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.app.home.dialog.DialogAge
import com.renratia.app.home.dialog.DialogChatP2
import com.renratia.app.home.dialog.DialogChatP3
import com.renratia.app.home.dialog.DialogEmtryTeenMode
import com.renratia.app.home.dialog.HomeAuthDialog2
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.AmountUtils
import app.launch.launchInViewLifecycle
import org.json.JSONObject
import app.oaid.ToastUtil

class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(), View.OnClickListener {
    companion object

    private val TAG = "IMMsgListFragment"
    /**
     * Ids leave this set whenever their message is deleted here, and the whole set is emptied when
     * the conversation is cleared.
     */
    private val loadedMsgIds = mutableSetOf<String>()
    private val AGE_TAG = "age_dialog"
    private var ageDialog: DialogAge? = null
    private val P2_TAG = "p2_dialog"
    private var p2Dialog: DialogChatP2? = null
    private val P3_TAG = "p3_dialog"
    private var p3Dialog: DialogChatP3? = null
    private val auth_tag = "auth_dialog"
    private var authDialog: HomeAuthDialog2? = null
    /**
     * A null value means the state is unknown, and the real-name prompt stays off until it is set
     * to false.
     */
    private var isRealAuth: Boolean? = null
    private var isContactPhone: Boolean? = null
    lateinit var myChatMsgAdapter: IMChatMsgAdapter
    private fun cleanFeedbackOperation() {
        binding.llParent.visibility = View.VISIBLE
        binding.llFeedback.visibility = View.GONE
        myChatMsgAdapter.items.forEach {
            it.isSelectIconShow = false
            it.isSelectStatus = false
        }
        // The guard skips notifying an empty range. Payload 1007 lets rows rebind only their
        // selection state.
        if (myChatMsgAdapter.itemCount > 0) {
            myChatMsgAdapter.notifyItemRangeChanged(
                0,
                myChatMsgAdapter.itemCount,
                1007
            )
        }
    }
    private fun copyToastView() {
        val layoutInflater = layoutInflater
        val toastView =
            layoutInflater.inflate(R.layout.layout_feedback__copy_toast, null)
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastView
        toast.show()
    }
    private fun deleteConversationData(){
        val conversation = getCurrentChatConversation() ?: return
        //先清理本地聊天记录
        launchInViewLifecycle(this) {
            conversation.clearAllMessages()
            loadedMsgIds.clear()
        }
        // This removes server messages up to the current time. Failures are only logged, and the
        // local clear above runs regardless.
        conversation.removeMessagesFromServer(System.currentTimeMillis(), object :  EMCallBack{
            override fun onError(code: Int, error: String?) {
                Log.i(TAG, "消息删除onError: ${error}，${code}")

            }

            override fun onSuccess() {
                Log.i(TAG, "消息删除：onSuccess: ")
            }

        })
    }
    fun createItemFromEMMessage(
        eMMessage: EMMessage,
        msgType: Int = 0
    ): IMMsgItemBean? {
        // Any direction other than SEND is treated as RECEIVE.
        val messageDirect = if(eMMessage.direct()==EMMessage.Direct.RECEIVE){
            EMMessage.Direct.RECEIVE.name
        }else if(eMMessage.direct()==EMMessage.Direct.SEND){
            EMMessage.Direct.SEND.name
        }else{
            EMMessage.Direct.RECEIVE.name
        }
        val msgId =eMMessage.msgId
        val timestamp = eMMessage.msgTime
        // Building an item marks the message as read, even when null is returned later.
        eMMessage.isUnread = false
        var msgContent: String? = ""
        var voiceUrl: String? = ""
        var voiceTimeLength: Int = 0
        var uiMsgType: String = "1"
        var customEvent: String? = ""
        // Sent messages always count as listened.
        val isListened = if (eMMessage.direct() == EMMessage.Direct.RECEIVE) {
            eMMessage.isListened
        } else true
        val msgBody = eMMessage.body
        when (msgBody) {
            is EMTextMessageBody -> {
                msgContent = msgBody.message
                uiMsgType = "1"
            }

            is EMVoiceMessageBody -> {
                uiMsgType = "2"
                voiceUrl = msgBody.remoteUrl
                voiceTimeLength = msgBody.length // 秒
            }

            is EMImageMessageBody -> {
                uiMsgType = "3"
            }

            is EMCustomMessageBody -> {
                customEvent = msgBody.event()
                uiMsgType = "4"
                Log.i(TAG, "接受消息:event， " + customEvent)
            }
        }
        val avatar = eMMessage.getStringAttribute("avatar", "")
        var content: String? = eMMessage.getStringAttribute("content", "")
        // Content resolves in this order: the "content" attribute, then the body text, then "text"
        // for story reminders with show_text "1". A non-blank "url" attribute overrides all of
        // these. For example, content "" and body "hi" with url "abc" gives "abc".
        if (content.isNullOrEmpty()) {
            content = msgContent //如果自定义消息内容为空，默认使用原消息内容
        }
        //转账字段
        val message_transfer_amount = eMMessage.getStringAttribute("transfer_amount", "")//转账金额
        val transfer_remark = eMMessage.getStringAttribute("transfer_remark", "")//转账备注展示文本
        val transferStatus = eMMessage.getStringAttribute("transfer_status", "")
        val transferType = eMMessage.getStringAttribute("transfer_type", "")
        val last_im_message_id = eMMessage.getStringAttribute("last_im_message_id", "")//接受退回的消息ID 或者 拒绝发出的原消息ID
        val has_red_dot = eMMessage.getStringAttribute("has_red_dot", "")
        val show_text = eMMessage.getStringAttribute("show_text", "")//1=显示展示文案（仅对故事日记和故事情感提醒场景生效）
        val text = eMMessage.getStringAttribute("text", "")//故事日记和故事情感提醒场景生效
        if(uiMsgType.equals("4")&&(customEvent=="story_diary_reminder"||customEvent=="story_moment_reminder")){
            if(show_text=="1"){
                if(text.isNotEmpty()){
                    content = text
                }
            }
        }
        val live_id = eMMessage.getStringAttribute("url", "")
        if (!live_id.isNullOrBlank()) {
            content = live_id //url不为空时优先使用url，否则使用消息内容
        }
        //风控
        val userImMsgId = eMMessage.getStringAttribute("user_im_msg_id", "") //被拒绝的用户消息ID
        val risk_aid = eMMessage.getStringAttribute("risk_aid", "") //风控额外信息
        val risk_level = eMMessage.getStringAttribute("risk_level", "") //风控警告
        val im_msg_id = eMMessage.getStringAttribute("im_msg_id", "") //风控警告消息ID
        val minor_risk_threshold_reached = eMMessage.getStringAttribute("minor_risk_threshold_reached", "") //1=已达阈值
        val chat_rounds = eMMessage.getIntAttribute("chat_rounds", 0)
        Log.i(TAG, "接受消息：消息方向：${messageDirect}，消息内容：${content}，消息类型：${uiMsgType}，消息id：${msgId}，last_im_message_id：${last_im_message_id}，消息头像，${avatar}消息红点：${has_red_dot}，消息红点展示状态：${show_text}，消息提示文本：${text}")

        //**********************************************************************************发出的转账消息，被接受或退回处理
        if(uiMsgType.equals("4")&&last_im_message_id != null&&(transferType=="2"&&customEvent=="RedPacketIdentifier")){
            var targetIndex = -1
            for ((index, item) in myChatMsgAdapter.items.withIndex()) {
                if (item.msgId == last_im_message_id) {
                    targetIndex = index
                    break
                }
            }
            if (targetIndex != -1) {
                myChatMsgAdapter.getItem(targetIndex)?.transfer_status = transferStatus
                var transfer_remark = if(transferStatus=="2"){
                    "已被接受"
                }else{
                    "已被退还"
                }
                myChatMsgAdapter.getItem(targetIndex)?.transfer_remark = transfer_remark
                myChatMsgAdapter.notifyItemChanged(targetIndex,1001)
            }
        }
        //**********************************************************************************AI拒绝消息处理
        if(uiMsgType.equals("4")&&customEvent=="AiMessageRejected"){
            if(userImMsgId.isNotEmpty()){
                if(messageDirect=="RECEIVE"){
                    var targetIndex1 = -1
                    for ((index, item) in myChatMsgAdapter.items.withIndex()) {
                        if (item.msgId == userImMsgId) {
                            targetIndex1 = index
                            break
                        }
                    }
                    if (targetIndex1 != -1) {
                        myChatMsgAdapter.removeAt(targetIndex1)
                        loadedMsgIds.remove(userImMsgId)
                        deleteMsgLocalAndServer(userImMsgId)
                        ToastUtil.show("换个话题聊聊吧")
                        //把当前这条自定义消息删除
                        deleteMsgLocalAndServer(msgId)
                        loadedMsgIds.remove(msgId)
                        (activity as? ChatActivity)?.showTypingStatus(false)
                    }
                    return null
                }
            }
        }
        //**********************************************************************************删除不展示的故事提醒消息
        if (uiMsgType.equals("4") && (customEvent == "story_diary_reminder"||customEvent=="story_moment_reminder")) {
            // Story reminders with show_text "0" are deleted locally and on the server and never
            // shown. Any other value keeps them.
            if(show_text=="0"){//不显示消息文案，则不展示消息
                deleteMsgLocalAndServer(msgId)
                loadedMsgIds.remove(msgId)
                return null
            }
        }
        // The real-name prompt and the risk dialogs exclude each other. When the threshold flag is
        // "1" and isRealAuth is exactly false, the P2, P3 and MINOR checks are skipped for this
        // message. A null isRealAuth does not count as false.
        if(minor_risk_threshold_reached=="1"&&isRealAuth==false&&msgType==1&&!this.isDialogShowing(authDialog,auth_tag)){
            //未实名，弹出实名卡片
            authDialog = HomeAuthDialog2.newInstance(isContactPhone?:false, {}, { deleteRiskMsgList(im_msg_id) })
            authDialog?.show(
                childFragmentManager,
                auth_tag
            )
        }else{
            if (risk_level == "P2") {
                if (risk_aid.isNotEmpty()) {
                    // Only callers passing msgType 1 trigger dialogs or the phone prompt. The
                    // default 0 only builds the item.
                    if(msgType==1){
                        if(!this.isDialogShowing(p2Dialog,P2_TAG)){
                            // JSONObject throws JSONException on malformed risk_aid. optString
                            // returns "" for keys that are missing.
                            val json = JSONObject(risk_aid)
                            val body = json.optString("body")
                            val emergencyNumber = json.optString("emergency_number")
                            val organization = json.optString("organization")
                            p2Dialog = DialogChatP2.newInstance(body, emergencyNumber, organization, { deleteRiskMsgList(im_msg_id) })
                            p2Dialog?.show(
                                childFragmentManager,
                                P2_TAG
                            )
                        }
                    }
                }
            }
            if (risk_level == "P3") {
                if (risk_aid.isNotEmpty()) {
                    if(msgType==1){
                        if(!this.isDialogShowing(p3Dialog,P3_TAG)){
                            val json = JSONObject(risk_aid)
                            val body = json.optString("body")
                            val emergencyNumber = json.optString("emergency_number")
                            val organization = json.optString("organization")
                            p3Dialog = DialogChatP3.newInstance(body, emergencyNumber, organization, { deleteRiskMsgList(im_msg_id) })
                            p3Dialog?.show(
                                childFragmentManager,
                                P3_TAG
                            )
                        }
                    }
                }
            }
            if(risk_level=="MINOR"){
                if(msgType==1){
                    if(!this.isDialogShowing(ageDialog,AGE_TAG)){
                        ageDialog = DialogAge.newInstance(
                            {},
                            {
                                DialogEmtryTeenMode.newInstance({})
                                    .show(childFragmentManager, "")
                            },
                            1
                        )
                        ageDialog?.show(
                            childFragmentManager,
                            AGE_TAG
                        )
                    }
                }
            }
        }
        // This runs before the avatar filter, so messages that end up dropped still count. A
        // missing chat_rounds is passed as 0.
        if(msgType==1){
            newShowInpunPhoneDialog(chat_rounds)
        }
        //接收的消息头像为空时跳过（故事提醒除外）
        if(!avatar.isNullOrEmpty()||messageDirect!="RECEIVE"||customEvent=="story_diary_reminder"||customEvent=="story_moment_reminder") {
            // Types 1 and 3 need non-empty content and type 2 needs a voice URL, otherwise the
            // result is null. Type 4 always yields an item. Images get no body text, so type 3
            // shows only when an attribute supplies content.
            if(uiMsgType=="1") {
                if (!content.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }
            }else if(uiMsgType=="2"){
                if (!voiceUrl.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }

            }else if(uiMsgType=="3"){
                if(!content.isNullOrEmpty()){
                    var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                    return IMMsgItemBean(
                        avatar,
                        content,
                        messageDirect,
                        uiMsgType,
                        false,
                        msgId,
                        voiceUrl,
                        voiceTimeLength,
                        isListened,
                        false,
                        transfer_remark,
                        transferAmount,
                        transferStatus,
                        timestamp, "",customEvent,""
                    )
                }
            }else if(uiMsgType=="4"){
                var itemDirect = messageDirect
                // Withdraw events are always laid out as received, whatever their real direction.
                if(customEvent=="customWithdrawIdentifier"){
                    itemDirect = "RECEIVE"//伪造接受消息
                }
                var transferAmount = AmountUtils.formatAmount(message_transfer_amount)
                return IMMsgItemBean(
                    avatar,
                    content,
                    itemDirect,
                    uiMsgType,
                    false,
                    msgId,
                    voiceUrl,
                    voiceTimeLength,
                    isListened,
                    false,
                    transfer_remark,
                    transferAmount,
                    transferStatus,
                    timestamp, "",customEvent,""
                )
            }
        }
        return null
    }
}
