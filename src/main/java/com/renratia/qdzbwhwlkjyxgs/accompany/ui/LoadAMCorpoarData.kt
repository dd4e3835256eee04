package com.renratia.qdzbwhwlkjyxgs.accompany.ui

/**
 * 从服务器获取语料数据并显示
 */
suspend fun kf.u_2.loadAMCorpoarData(ui: AccompanyStudyingUI, type: String) {
    val scheduler = kf.g0_2.a
    val dispatcher = rf.d_2.c
    val deferred = kf.x_2.c(this, a4.a_2.w(dispatcher, dispatcher), {
        postCorpoarData("/api/companions/corpora", null) {
            json(kotlin.Pair("mode", ui.amMode.toString()), kotlin.Pair("type", type))
        }
    }, 2)
    y9.b_2(deferred).c().also {
        // Set only after the request succeeds; if it throws, tvTime2 keeps its previous text.
        ui.binding.tvTime2.text = it.content
    }
}
