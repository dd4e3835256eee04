package com.renratia.qdzbwhwlkjyxgs.plot.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import i9.h_2
import i9.m_2

class PlotSelectMessageListener : h_2 {
    override fun onItemClick(adapter: m_2<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as PlotMsgItemBean?
        if (bean == null || !bean.selectIconShow) return
        bean.selectStatus = !bean.selectStatus
        adapter.notifyItemChanged(position, 1008)
    }
}
