// Replacement for Drake Net's body helpers (com.drake.net.body; the library is not served).
package com.drake.net.body

import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString

/** Up to [byteCount] bytes of the body (all of it when negative), without consuming it. */
fun RequestBody.peekBytes(byteCount: Long = 1024 * 1024): ByteString {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readByteString(if (byteCount < 0) buffer.size else minOf(byteCount, buffer.size))
}
