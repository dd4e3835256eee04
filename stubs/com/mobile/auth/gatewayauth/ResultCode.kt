// Stand-in for the carrier one-key login SDK's result codes.
package com.mobile.auth.gatewayauth

object ResultCode {
    const val CODE_SUCCESS = "600000"
    const val CODE_START_AUTHPAGE_SUCCESS = "600001"
    const val CODE_GET_TOKEN_FAIL = "600011"
    const val CODE_ERROR_ENV_CHECK_FAIL = "600024"
    const val CODE_ERROR_USER_CANCEL = "700000"
    const val CODE_ERROR_USER_SWITCH = "700001"
    const val CODE_ERROR_USER_LOGIN_BTN = "700002"
}
