/*
 * Receives the outcome of a message deletion and ignores both success and error.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.hyphenate.EMCallBack

class DeleteMsgLocalAndServerCallback : EMCallBack {
    override fun onSuccess() {
    }

    override fun onError(code: Int, error: String?) {
    }

}
