/*
 * Toggles a message row's selection when a child view is clicked, but only for rows whose select
 * icon is shown, then redraws just that row.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotChatMsgAdapter

class PlotSelectMessageListener : OnItemChildClickListener<PlotMsgItemBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<PlotMsgItemBean, *>, view: View, position: Int) {
        val bean = adapter.getItem(position)
        // A null item, or a row with selectIconShow false, returns early and leaves selectStatus
        // unchanged.
        if (bean == null || !bean.selectIconShow) return
        bean.selectStatus = !bean.selectStatus
        // Passing MSG_SELECT_STATUS as the payload makes this a partial update of the row at
        // position.
        adapter.notifyItemChanged(position, PlotChatMsgAdapter.MSG_SELECT_STATUS)
    }
}
