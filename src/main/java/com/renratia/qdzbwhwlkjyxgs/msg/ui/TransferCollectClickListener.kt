/*
 * Handles child-view clicks in the chat list. In selection mode, a click toggles the item's
 * selection. Otherwise, an item with transfer_status "1" opens TransferCollectionDialog. Its two
 * actions call the fragment's getAiRedpacketData with type "2" or "3", passing the item's message
 * id, position, amount and remark.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferCollectionDialog
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

class TransferCollectClickListener(private val fragment: IMMsgListFragment) :
    com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {

    override fun onItemClick(adapter: com.chad.library.adapter4.BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
        // The result is cast to a nullable bean, and when it is null the click does nothing.
        val msgItemBean =
            CommonUtils.getItemChecked(adapter, "adapter", view, "view", position) as IMMsgItemBean?
        msgItemBean?.apply {
            // Selection mode wins: while selectIconShow is true, a transfer item only toggles
            // selection and never opens the dialog. Any other transfer_status does nothing.
            when {
                selectIconShow -> {
                    selectStatus = !selectStatus
                    // The MSG_SELECT_STATUS payload lets the adapter rebind just that row's
                    // selection state.
                    adapter.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                }

                transfer_status == "1" -> { // 转账 接收
                    // The fields are read into locals before the dialog is built, and the two
                    // action lambdas capture these locals.
                    val amount =
                        transfer_amount
                    val remark = transfer_remark
                    val time = msgTime
                    val messageId = msgId
                    val dialog =
                        TransferCollectionDialog.newInstance(
                            amount,
                            remark,
                            time,
                            { requestAiRedpacketType2(fragment, messageId!!, position, amount!!, remark!!) },
                            { requestAiRedpacketType3(fragment, messageId!!, position, amount!!, remark!!) }
                        )
                    dialog.show(fragment.childFragmentManager, "TransferCollection")
                }
            }
        }
    }

    /**
     * The two helpers differ only in the type string they pass to getAiRedpacketData, "2" or "3".
     */
    companion object {
        fun requestAiRedpacketType2(
            fragment: IMMsgListFragment,
            messageId: String,
            position: Int,
            amount: String,
            remark: String
        ) {
            fragment.getAiRedpacketData(
                messageId,
                position,
                "2",
                amount,
                remark
            )
        }

        fun requestAiRedpacketType3(
            fragment: IMMsgListFragment,
            messageId: String,
            position: Int,
            amount: String,
            remark: String
        ) {
            fragment.getAiRedpacketData(
                messageId,
                position,
                "3",
                amount,
                remark
            )
        }
    }
}
