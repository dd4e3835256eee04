/*
 * Toggles a chat row's selection on a child click, but only while that row shows its selection
 * icon. It then refreshes that one row with the MSG_SELECT_STATUS payload so only the selection
 * state is redrawn.
 */
package com.renratia.app.msg.ui

import android.view.View
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

class RightBubbleSelectListener : OnItemChildClickListener<IMMsgItemBean> {
    /**
     * @param view 触发点击事件的view
     * @param position 触发点击事件的position
     */
    override fun onItemClick(adapter: BaseQuickAdapter<IMMsgItemBean, *>, view: View, position: Int) {
        // A null result from getItemChecked leaves the row untouched.
        val data = CommonUtils.getItemChecked(adapter, "adapter", view, "view", position) as IMMsgItemBean?
        if (data != null && data.selectIconShow) {
            data.selectStatus = !data.selectStatus
            adapter.notifyItemChanged(position, IMChatMsgAdapter.MSG_SELECT_STATUS)
        }
    }
}
