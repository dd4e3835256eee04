package com.renratia.qdzbwhwlkjyxgs.plot.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

class PlotSelectMessageListener : OnItemChildClickListener<PlotMsgItemBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<PlotMsgItemBean, *>, view: View, position: Int) {
        val bean = adapter.getItem(position)
        if (bean == null || !bean.selectIconShow) return
        bean.selectStatus = !bean.selectStatus
        adapter.notifyItemChanged(position, 1008)
    }
}
