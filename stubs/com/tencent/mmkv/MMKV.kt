// Replaces MMKV (native key-value store): the members the app calls, on a typed map kept in a file under the app's files dir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties()

    init {
        if (file.exists()) file.inputStream().use { values.load(it) }
    }

    private fun get(key: String?): String? = key?.let { values.getProperty(it) }

    private fun put(key: String?, tagged: String?): Boolean = synchronized(this) {
        if (key == null) return false
        if (tagged == null) values.remove(key) else values.setProperty(key, tagged)
        save()
        true
    }

    private fun save() {
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.outputStream().use { values.store(it, null) }
        tmp.renameTo(file)
    }

    fun encode(key: String?, value: String?): Boolean = put(key, value?.let { "s:$it" })
    fun encode(key: String?, value: Boolean): Boolean = put(key, "b:$value")
    fun encode(key: String?, value: Long): Boolean = put(key, "l:$value")

    /** SharedPreferences.Editor form of [encode] for a string. */
    fun putString(key: String?, value: String?): MMKV = apply { encode(key, value) }

    fun decodeString(key: String?): String? = decodeString(key, null)
    fun decodeString(key: String?, defaultValue: String?): String? =
        get(key)?.takeIf { it.startsWith("s:") }?.substring(2) ?: defaultValue

    fun decodeBool(key: String?): Boolean = decodeBool(key, false)
    fun decodeBool(key: String?, defaultValue: Boolean): Boolean =
        get(key)?.takeIf { it.startsWith("b:") }?.substring(2)?.toBoolean() ?: defaultValue

    fun decodeLong(key: String?): Long = decodeLong(key, 0L)
    fun decodeLong(key: String?, defaultValue: Long): Long =
        get(key)?.takeIf { it.startsWith("l:") }?.substring(2)?.toLongOrNull() ?: defaultValue

    fun containsKey(key: String?): Boolean = get(key) != null

    fun removeValueForKey(key: String?) {
        put(key, null)
    }

    fun removeValuesForKeys(keys: Array<String?>?) = synchronized(this) {
        keys?.forEach { if (it != null) values.remove(it) }
        save()
    }

    companion object {
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        /** Sets the store's folder to `files/mmkv` of the app; returns it. */
        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            synchronized(instances) {
                // stores are read again from their files (a new app may reuse this process)
                instances.clear()
                rootDir = dir.absolutePath
            }
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = synchronized(instances) {
            val root = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            instances.getOrPut(id) { MMKV(File(root, id)) }
        }
    }
}
