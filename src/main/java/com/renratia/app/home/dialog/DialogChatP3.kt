package com.renratia.app.home.dialog

import com.renratia.qdzbwhwlkjyxgs.databinding.DialogChatP3Binding

/** 风险提示弹窗（risk_level P3），布局 dialog_chat_p3；其余见 DialogChatRisk。 */
class DialogChatP3 : DialogChatRisk(DialogChatP3Binding::inflate) {
    companion object {
        fun newInstance(body: String, emergencyNumber: String, organization: String, onNext: () -> Unit): DialogChatP3 =
            DialogChatP3().apply { setTexts(body, emergencyNumber, organization, onNext) }
    }
}
