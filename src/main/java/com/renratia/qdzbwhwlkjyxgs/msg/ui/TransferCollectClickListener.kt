package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferCollectionDialog
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

/**
 * In selection mode a tap toggles the item's selection; otherwise a transfer with status "1" opens
 * the collect dialog.
 */
class TransferCollectClickListener(private val fragment: IMMsgListFragment) :
    com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<IMMsgItemBean> {

    override fun onItemClick(adapter: com.chad.library.adapter4.BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
        val msgItemBean =
            CommonUtils.getItemChecked(adapter, "adapter", view, "view", position) as IMMsgItemBean?
        msgItemBean?.apply {
            // Selection mode takes precedence: a transfer item tapped while select icons show is
            // only toggled. Other transfer statuses do nothing.
            when {
                selectIconShow -> {
                    selectStatus = !selectStatus
                    adapter.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
                }

                transfer_status == "1" -> { // 转账 接收
                    // Fields are captured at tap time, so the dialog actions use these values even
                    // if the bean changes later.
                    val str =
                        transfer_amount
                    val str1 = transfer_remark
                    val str2 = msgTime
                    val str3 = msgId
                    // Id, amount and remark must be non-null when an action is chosen; the !!
                    // checks run only then, not when the dialog opens.
                    val newInstance =
                        TransferCollectionDialog.newInstance(
                            str,
                            str1,
                            str2,
                            { requestAiRedpacketType2(fragment, str3!!, position, str!!, str1!!) },
                            { requestAiRedpacketType3(fragment, str3!!, position, str!!, str1!!) }
                        )
                    newInstance.show(fragment.childFragmentManager, "TransferCollection")
                }
            }
        }
    }

    companion object {
        /**
         * The two actions differ only in the type code passed to getAiRedpacketData: "2" here, "3"
         * below.
         */
        fun requestAiRedpacketType2(
            fragment: IMMsgListFragment,
            str: String,
            position: Int,
            str2: String,
            str3: String
        ) {
            fragment.getAiRedpacketData(
                str,
                position,
                "2",
                str2,
                str3
            )
        }

        fun requestAiRedpacketType3(
            fragment: IMMsgListFragment,
            str: String,
            position: Int,
            str2: String,
            str3: String
        ) {
            fragment.getAiRedpacketData(
                str,
                position,
                "3",
                str2,
                str3
            )
        }
    }
}
