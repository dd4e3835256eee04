package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import kf.b0_2
import kf.g0_2
import kf.u_2
import kf.x_2

suspend fun NewHomeRecommendFragment.loadUserVisit(scope: u_2) {
    val scheduler: rf.e_2 = g0_2.a
    val dispatcher: rf.d_2 = rf.d_2.c
    val result: b0_2 = x_2.c(scope, a4.a_2.w(dispatcher, dispatcher), {
        postUserVisit("/api/user/visit") {
            c(s9.a_2.REQUEST_THEN_READ)
        }
    }, 2)
    val bean = y9.b_2(result).c() as UserInfoBean
    isVipMember = bean.is_member
}
