// Replacement for Drake Net's request tags (com.drake.net.request: converter, kType; the library is not served).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KType

/** What a request carries besides HTTP: its converter, result type, cache mode and tags. */
class NetTags {
    var converter: NetConverter? = null
    var kType: KType? = null
    var group: Any? = null
    val tags = HashMap<Any, Any?>()
}

private val builderTags: MutableMap<Request.Builder, NetTags> = Collections.synchronizedMap(WeakHashMap())

/** The tags of this builder; the requests it builds carry them. */
fun Request.Builder.netTags(): NetTags = builderTags.getOrPut(this) { NetTags().also { tag(NetTags::class.java, it) } }

fun Request.Builder.setConverter(converter: NetConverter) = apply { netTags().converter = converter }

fun Request.Builder.setKType(type: KType) = apply { netTags().kType = type }

/** The converter set on the request, else NetConfig's. */
fun Request.converter(): NetConverter = tag(NetTags::class.java)?.converter ?: NetConfig.converter

fun Request.kType(): KType? = tag(NetTags::class.java)?.kType
