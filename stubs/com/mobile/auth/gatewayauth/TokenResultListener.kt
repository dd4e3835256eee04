// Stand-in for the carrier one-key login SDK's listener (a sign-in service, not rebuilt): results arrive as TokenRet JSON.
package com.mobile.auth.gatewayauth

interface TokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
