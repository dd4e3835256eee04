// Stand-in for the carrier one-key login SDK's result (JSON with code, msg, token).
package com.mobile.auth.gatewayauth.model

import org.json.JSONObject

class TokenRet {
    var code: String? = null
    var msg: String? = null
    var token: String? = null

    fun toJsonString(): String = JSONObject().put("code", code).put("msg", msg).put("token", token ?: "").toString()

    companion object {
        @JvmStatic
        fun fromJson(json: String?): TokenRet? = runCatching {
            val o = JSONObject(json ?: return null)
            TokenRet().apply { code = o.optString("code"); msg = o.optString("msg"); token = o.optString("token").ifEmpty { null } }
        }.getOrNull()
    }
}
