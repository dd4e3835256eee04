/*
 * Handles child clicks on a group member by asking for confirmation in a dialog. On confirm, the
 * member is removed from the main member adapter. The footer gets one empty-string item back if it
 * was empty. The same member is also removed from the separately ordered KCB list, and that list's
 * label is hidden once the list is empty.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

class GroupMemberClickListener(private val ui: GroupChatCreatePlatformUI) : OnItemChildClickListener<MyGroupMemberBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<MyGroupMemberBean, *>, view: View, position: Int) {
        ClearHistoryDialog.newInstance(
            "\u6e29\u99a8\u63d0\u793a",
            "\u786e\u5b9a\u5220\u9664\u8be5\u6210\u5458\u5417"
        ) {
            // The item is looked up by position when the user confirms; if there is none, the
            // dialog does nothing.
            val findMember: MyGroupMemberBean =
                adapter.getItem(position) as MyGroupMemberBean? ?: return@newInstance
            ui.adapterGroupMemberNormal.removeAt(position)
            if (ui.adapterGroupMemberFoot.itemCount == 0) {
                ui.adapterGroupMemberFoot.submitList(mutableListOf(""))
            }
            // The KCB list is sorted by weigh, so the member is found by id, not by the clicked
            // position.
            val kcbIndex = ui.adapterMemberKCB.items.indexOfLast { it.id == findMember.id }
            if (kcbIndex >= 0) {
                ui.adapterMemberKCB.removeAt(kcbIndex)
            }
            if (ui.adapterMemberKCB.itemCount == 0) {
                ui.binding.tvKCBLabel.visibility = View.GONE
            }
        }.show(ui.supportFragmentManager, "")
    }
}
