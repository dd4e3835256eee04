/*
 * Checks unlock task taskId on the server; with queryUnlockDataDelayed it forms a polling loop
 * that ends on success or failure.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.msg.bean.UnlockMementRoleBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 查询解锁状态，pending 时 3 秒后重新查询
 */
internal suspend fun CircleFriendMainActivity.queryUnlockData() {
    val res = coroutineScope {
        Post<UnlockMementRoleBean>("/api/moments/role/unlock/status") {
            json("task_id" to taskId)
        }.await()
    }
    // Any other status string matches no branch and stops polling.
    when (res.status) {
        "success" -> {
            pageNum=1
            getData()
        }

        "failed" -> {
            adapterTop!!.setStatusView(0)
        }

        "pending" -> {
            // Launched separately, so this call returns without waiting for the 3-second delay.
            lifecycleScope.launch {
                queryUnlockDataDelayed()
            }
        }
    }
}
