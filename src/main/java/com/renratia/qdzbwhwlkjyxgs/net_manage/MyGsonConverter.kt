/*
 * Turns OkHttp responses into typed results by reading a JSON envelope whose key names come from
 * the constructor. For 2xx the status key is compared with serverSuccessCode: a match parses the
 * data key, or the whole body when data is empty, into the requested type with a null-keeping
 * Gson. Any other status throws ResponseException, and 40302 first logs out and opens
 * AccountBannedActivity. 4xx gives RequestParamsException, 5xx and above ServerResponseException,
 * and other codes return null.
 */
package com.renratia.qdzbwhwlkjyxgs.net_manage

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.renratia.qdzbwhwlkjyxgs.register_login.AccountBannedActivity
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.google.gson.GsonBuilder
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import com.drake.net.convert.NetConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MyGsonConverter : NetConverter {

    /**
     * errorCode, errorMsg and responseData hold key names, not values: with keys code, msg, data
     * and serverSuccessCode 0, the body {"code":0,"data":{...}} has its data parsed into the
     * succeed type.
     */
    var errorCode: String

    var errorMsg  : String
    var responseData : String
    var serverSuccessCode : Int
    var context    : Context
    constructor(errorCode:String,errorMsg:String,responseData:String,serverSuccessCode:Int,context: Context){
        this.errorCode = errorCode
        this.errorMsg  =errorMsg
        this.responseData = responseData
        this.serverSuccessCode = serverSuccessCode
        this.context = context
    }



    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
    }



    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val s = when (response.code) {
            in 200..299 -> {
                response.body?.string()?.let {
                    // 重新为 response 赋值，否则后面拿不到 body 字符串
                    val response = response.newBuilder()
                        .body(it.toResponseBody(response.body?.contentType()))
                        .build()
                    // A body that is not a JSON object, or a status key that is missing or not
                    // numeric, makes JSONObject or getInt throw JSONException out of onConvert.
                    val jsonObject = JSONObject(it)
                    val code1: Int = jsonObject.getInt(errorCode)
                    if (code1 == serverSuccessCode) {
                        // getString returns a nested object as its JSON text and a JSON null as
                        // the string "null", which is why that literal counts as no data.
                        val data: String? = jsonObject.getString(responseData)
                        return if (data != null && !TextUtils.isEmpty(data) && data != "null") {
                            gson.fromJson(data, TypeToken.get(succeed)) as R
                        } else {
                            gson.fromJson(it, TypeToken.get(succeed)) as R

                        }
                    }
                    val message: String? = jsonObject.getString(errorMsg)

                    when (code1) {
                        // Logout and the activity start happen before the throw, and the exception
                        // is thrown with an empty message string. NEW_TASK allows the start from a
                        // non-activity context, and CLEAR_TASK drops the existing task.
                        40302 -> {
                            LoginManage.logout()
                            val intent = Intent(context, AccountBannedActivity::class.java)
                                .apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // 携带 bodyString
                                    putExtra("bodyString", it)
                                }



                            context.startActivity(intent)
                            throw ResponseException(response, "", null, code1)


                        }

                        else -> throw ResponseException(response, "$message", null, code1)


                    }

                }
            }

            in 400..499 -> {
                // A 4xx reply without a body makes let yield null, so onConvert returns null
                // instead of throwing.
                response.body?.string()?.let {
                    val jsonObject = JSONObject(it)
                    val message: String? = jsonObject.getString(errorMsg)
                    throw RequestParamsException(response, "$message", null, null)
                }
            }
            // 抛出其他未处理异常
            in 500..Int.MAX_VALUE -> throw ServerResponseException(
                response, response.code.toString(), null, null
            )


            else -> null
        }
        return s
    }


}
