package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

suspend fun kf.u_2.commitAccompanyData(ui: AccompanyStudyingUI) {
    val scheduler = kf.g0_2.a
    val dispatcher = rf.d_2.c
    val deferred = kf.x_2.c(this, a4.a_2.w(dispatcher, dispatcher), {
        postCommitStats("/api/companions/stats/start", null) {
            json(kotlin.Pair("mode", ui.amMode.toString()))
            // Unlike the other requests here, this one sets SerializationConverter; its reply is
            // read as a String.
            converter = SerializationConverter()
        }
    }, 2)
    val resultStr = y9.b_2(deferred).c()
}
