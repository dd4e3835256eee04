/*
 * Posts the finished session record, built from the screen's session fields plus the given status
 * and actual duration, and suspends until the response bean arrives. It then shows an end dialog
 * with that response. Confirming the dialog broadcasts the response on EventBus and closes the
 * screen, and the other callback only closes it.
 */
package com.renratia.accompany.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyEndDetailBean
import com.renratia.accompany.dialog.DialogAMAutoEnd
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope

class SubmitAccompanyRecordAction(
    private val ui: AccompanyStudyingUI,
    private val status: Int,
    private val actualDurationSeconds: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every field is sent as a string, and conversation_id is always "0".
        val res = scope.Post<AccompanyEndDetailBean>("/api/companions/records") {
            json(
                Pair("conversation_id", "0"),
                Pair("story_id", ui.storyId),
                Pair("mode", ui.amMode.toString()),
                Pair("duration", ui.totalTimeLong.toString()),
                Pair("goal", ui.goalContent),
                Pair("ambient_sound_id", ui.voiceId),
                Pair("status", status.toString()),
                Pair("actual_duration", actualDurationSeconds.toString()),
                Pair("start_at", ui.start_at),
                Pair("end_at", TimeUtils.format(System.currentTimeMillis()))
            )
        }.await()

        // Checking the shared dialog and tag first stops a second end dialog from stacking on one
        // that is already showing.
        if (!ui.isDialogShowing(ui.dialogEnd, ui.dialogTag)) {
            ui.dialogEnd = DialogAMAutoEnd.newInstance(res, {
                EventBus.getDefault().post(res)
                ui.finish()
            }, { ui.finish() })
            ui.dialogEnd?.show(ui.supportFragmentManager, ui.dialogTag)
        }
    }
}
