/*
 * Handles child clicks on transfer messages. Only items whose transfer_status is "1" open a
 * TransferCollectionDialog, which shows the amount, remark and updated_at. Its two callbacks call
 * fragment.getAiRedpacketData with the item id, the clicked position and type "2" or "3".
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferCollectionDialog

class MyChatFragmentSetListView13(private val fragment: MyChatFragment) :
    com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 收款转账 点击转账项
     */
    override fun onItemClick(
        adapter: com.chad.library.adapter4.BaseQuickAdapter,
        view: View,
        i: Int
    ) {
        // A missing item or any other status ends the click without a dialog.
        val item = adapter.getItem(i) as ItemMsgList?
        if (item == null || item.transfer_status != "1") return

        // 获取转账数据
        val amount = item.transfer_amount
        val remark = item.transfer_remark
        val time = item.updated_at
        val itemId = item.id

        // 显示转账收款弹窗并传递接口回调
        TransferCollectionDialog.newInstance(
            amount, remark, time,
            { aiRedpacketWithType2(fragment, itemId!!, i, amount!!) },
            { aiRedpacketWithType3(fragment, itemId!!, i, amount!!) }
        ).show(fragment.childFragmentManager, "TransferCollection")
    }

}
/**
 * Same arguments as the type-3 helper below; only the type string differs.
 */
private fun aiRedpacketWithType2(fragment: MyChatFragment, itemId: String, position: Int, amount: String) {
    fragment.getAiRedpacketData(itemId, position, "2", amount)
}

private fun aiRedpacketWithType3(fragment: MyChatFragment, itemId: String, position: Int, amount: String) {
    fragment.getAiRedpacketData(itemId, position, "3", amount)
}
