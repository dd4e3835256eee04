package com.renratia.qdzbwhwlkjyxgs.msg.ui

import android.view.View
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogUnlockRoleMoment
import i9.h_2
import i9.m_2

class UnlockItemClickListener(private val activity: CircleFriendMainActivity) : h_2 {
    override fun onItemClick(adapter: m_2, view: View, position: Int) {
        // Every item position opens the same dialog. Title, chatUrl and unlockCost must be loaded
        // first or !! throws.
        DialogUnlockRoleMoment.newInstance(activity.title!!, activity.chatUrl!!, activity.unlockCost!!) { unlockData(activity) }.show(activity.supportFragmentManager, "")
    }
}

private fun unlockData(activity: CircleFriendMainActivity) {
    activity.unlockData()
}
