/*
 * Toggles a message row's selectStatus on child-view click when its select icon is shown, then
 * refreshes only that row with payload 1008 for a partial rebind; a null item is ignored.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean

class SelectItemClickListener11 : com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter4.BaseQuickAdapter, view: View, position: Int) {
        val item = adapter.getItem(position) as IMMsgItemBean?
        if( item?.selectIconShow == true ){
            item.selectStatus = !item.selectStatus
            adapter.notifyItemChanged(position,1008)
        }
    }
}
