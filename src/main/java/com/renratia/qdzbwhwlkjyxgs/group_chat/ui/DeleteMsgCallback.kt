/*
 * Hyphenate callback whose success and error handlers both have empty bodies.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.hyphenate.EMCallBack

class DeleteMsgCallback : EMCallBack {
    override fun onSuccess() {
    }

    override fun onError(code: Int, error: String?) {
    }
}
