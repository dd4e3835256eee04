/*
 * Callback that ignores both outcomes, so the SDK result is discarded.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.EMCallBack

internal class DeleteDatingMessageCallback : EMCallBack {
    override fun onSuccess() = Unit

    override fun onError(error: Int, errorMsg: String?) = Unit
}
