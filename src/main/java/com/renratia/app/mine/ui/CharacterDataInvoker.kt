/*
 * Wraps one request-setup step as a callable object. It holds an activity, seven string values, a
 * scope object and a mode, and when invoked with a BodyRequest it passes all of them plus that
 * request to one of two fillRequest helpers. It returns whatever that helper returns.
 */
package com.renratia.app.mine.ui

import com.drake.net.request.BodyRequest

/**
 * 请求配置回调：mode 为 0 时交给 commitData 的配置，否则交给 editData 的配置。
 */
class CharacterDataInvoker(
    @JvmField val activity: CreateVirtualCharacterActivity,
    @JvmField val firstValue: String,
    @JvmField val secondValue: String,
    @JvmField val thirdValue: String,
    @JvmField val fourthValue: String,
    @JvmField val fifthValue: String,
    @JvmField val sixthValue: String,
    @JvmField val seventhValue: String,
    @JvmField val scope: kotlin.jvm.internal.u_2,
    @JvmField val mode: Int
) : (BodyRequest) -> Any? {

    /**
     * Any nonzero mode takes the editData path, including negative values. Both helpers receive
     * the same arguments in the same positional order, so the seven values must be supplied in the
     * order the helpers expect.
     */
    override fun invoke(requestBuilder: BodyRequest): Any? {
        val ownerActivity = activity
        return if (mode == 0) {
            `CreateVirtualCharacterActivity$commitData$1`.fillRequest(
                ownerActivity,
                firstValue,
                secondValue,
                thirdValue,
                fourthValue,
                fifthValue,
                sixthValue,
                seventhValue,
                scope,
                requestBuilder
            )
        } else {
            `CreateVirtualCharacterActivity$editData$1`.fillRequest(
                ownerActivity,
                firstValue,
                secondValue,
                thirdValue,
                fourthValue,
                fifthValue,
                sixthValue,
                seventhValue,
                scope,
                requestBuilder
            )
        }
    }
}
