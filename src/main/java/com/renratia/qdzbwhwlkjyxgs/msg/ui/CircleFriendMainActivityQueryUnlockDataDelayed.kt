/*
 * Waits three seconds, then checks the unlock status again.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import kotlinx.coroutines.delay

internal suspend fun CircleFriendMainActivity.queryUnlockDataDelayed() {
    delay(3000)
    queryUnlockData()
}
