package com.renratia.app.home.dialog

import com.renratia.qdzbwhwlkjyxgs.databinding.DialogChatP2Binding

/** 风险提示弹窗（risk_level P2），布局 dialog_chat_p2；其余见 DialogChatRisk。 */
class DialogChatP2 : DialogChatRisk(DialogChatP2Binding::inflate) {
    companion object {
        fun newInstance(body: String, emergencyNumber: String, organization: String, onNext: () -> Unit): DialogChatP2 =
            DialogChatP2().apply { setTexts(body, emergencyNumber, organization, onNext) }
    }
}
