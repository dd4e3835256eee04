// Replaces SVGAPlayer's movie entity (not served): the unpacked files of an .svga movie; no frames are decoded.
package com.opensource.svgaplayer

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.InflaterInputStream
import java.util.zip.ZipInputStream

class SVGAVideoEntity internal constructor(val cacheKey: String, val files: Map<String, ByteArray>) {
    /** The movie spec: `movie.binary` (2.x) or `movie.spec` (1.x). */
    val movie: ByteArray? get() = files["movie.binary"] ?: files["movie.spec"]

    companion object {
        internal fun read(input: InputStream, key: String): SVGAVideoEntity {
            val bytes = input.readBytes()
            if (bytes.size < 4) throw IOException("not an svga file: $key")
            val files = LinkedHashMap<String, ByteArray>()
            if (bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        if (!entry.isDirectory) files[entry.name.substringAfterLast('/')] = zip.readBytes()
                    }
                }
            } else {
                files["movie.binary"] = InflaterInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
            }
            return SVGAVideoEntity(key, files)
        }
    }
}
