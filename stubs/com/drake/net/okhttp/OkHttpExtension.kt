// Replacement for Drake Net's client set-up helpers (com.drake.net.okhttp; the library is not served).
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }

fun OkHttpClient.Builder.setDialogFactory(factory: NetDialogFactory) = apply { NetConfig.dialogFactory = factory }
