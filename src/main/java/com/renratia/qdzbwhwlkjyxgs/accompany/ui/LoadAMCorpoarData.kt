/*
 * Fetches a corpus entry for the UI's amMode and the given type, both sent as JSON fields, and
 * shows its content in tvTime2.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.Post
import com.renratia.accompany.ui.AccompanyStudyingUI
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AMCorpoarBean
import kotlinx.coroutines.CoroutineScope

/**
 * 从服务器获取语料数据并显示
 */
suspend fun CoroutineScope.loadAMCorpoarData(ui: AccompanyStudyingUI, type: String) {
    val deferred =
        Post<AMCorpoarBean>("/api/companions/corpora") {
            json(kotlin.Pair("mode", ui.amMode.toString()), kotlin.Pair("type", type))
        }
    deferred.await().also {
        // Runs only after await succeeds, so a failed request leaves the text unchanged.
        ui.binding.tvTime2.text = it.content
    }
}
