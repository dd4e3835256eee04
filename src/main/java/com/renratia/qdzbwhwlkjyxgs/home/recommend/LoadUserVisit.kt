/*
 * Posts to the user visit endpoint with cache mode REQUEST_THEN_READ and stores the returned
 * is_member flag in the fragment's isVipMember.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

suspend fun NewHomeRecommendFragment.loadUserVisit(scope: CoroutineScope) {
    val bean = scope.Post<UserInfoBean>("/api/user/visit") {
        setCacheMode(CacheMode.REQUEST_THEN_READ)
    }.await()
    isVipMember = bean.is_member
}
