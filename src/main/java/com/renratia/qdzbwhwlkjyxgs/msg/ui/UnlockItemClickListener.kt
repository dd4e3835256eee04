/*
 * Opens the unlock dialog when a child view of a header item is clicked. When the dialog's
 * callback fires, it runs the activity's unlockData.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import android.view.View
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogUnlockRoleMoment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleTopBean
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter

class UnlockItemClickListener(private val activity: CircleFriendMainActivity) : OnItemChildClickListener<MementRoleTopBean> {
    override fun onItemClick(adapter: BaseQuickAdapter<MementRoleTopBean, *>, view: View, position: Int) {
        // The title, chatUrl and unlockCost values must already be set by the feed loads. The
        // non-null assertions throw if the click comes before them.
        DialogUnlockRoleMoment.newInstance(activity.title!!, activity.chatUrl!!, activity.unlockCost!!) { unlockData(activity) }.show(activity.supportFragmentManager, "")
    }
}

private fun unlockData(activity: CircleFriendMainActivity) {
    activity.unlockData()
}
