/*
 * Flips the selected state of a clicked message row while selection icons are shown, and redraws
 * that row with the selection payload.
 */
package com.renratia.app.msg.ui

import android.view.View
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

/**
 * 点击消息气泡
 * */
class SelectMessageListener : OnItemChildClickListener<IMMsgItemBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
        // A null item ends the handler early, so a click that resolves to no row does nothing.
        val item = CommonUtils.getItemChecked(adapter, "adapter", view, "view", position) as IMMsgItemBean? ?: return
        // Outside selection mode the click is ignored and the state stays as it is.
        if (!item.selectIconShow) return
        item.selectStatus = !item.selectStatus
        adapter.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
    }
}
