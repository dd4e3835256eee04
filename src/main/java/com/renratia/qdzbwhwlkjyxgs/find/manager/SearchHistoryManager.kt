/*
 * Keeps up to four recent search keywords, newest first, as one JSON string under a single key in
 * MMKV's default store. Saving and removing read the whole list and write it back, and clearing
 * drops the key.
 */
package com.renratia.qdzbwhwlkjyxgs.find.manager

import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

import com.google.gson.reflect.TypeToken

object SearchHistoryManager {

    private const val KEY_SEARCH_HISTORY = "key_search_history"
    private const val MAX_HISTORY_COUNT = 4
    private val kv = MMKV.defaultMMKV()

    fun saveSearch(keyword: String) {
        if (keyword.isEmpty()) return
        val list = getHistory().toMutableList()
        // This moves a repeated keyword to the front, so with [a, b, c, d], saving c gives [c, a,
        // b, d], and saving e then gives [e, c, a, b].
        list.remove(keyword)
        list.add(0, keyword)
        val trimmed = if (list.size > MAX_HISTORY_COUNT) list.subList(0, MAX_HISTORY_COUNT) else list
        kv.encode(KEY_SEARCH_HISTORY, com.google.gson.Gson().toJson(trimmed))
    }

    fun getHistory(): List<String> {
        val json = kv.decodeString(KEY_SEARCH_HISTORY)
        // A missing or empty stored value means there is no history.
        if (json.isNullOrEmpty()) return emptyList()
        val type: Type = object : TypeToken<List<String>>() {}.type
        return com.google.gson.Gson().fromJson(json, TypeToken.get(type))!! as List<String>
    }

    fun clearHistory() {
        kv.removeValueForKey(KEY_SEARCH_HISTORY)
    }

    fun removeSearch(keyword: String): Boolean {
        val list = getHistory().toMutableList()
        // Returns false without writing when the keyword is not stored, and otherwise returns what
        // encode reports.
        if (!list.removeAll { it == keyword }) return false
        return kv.encode(KEY_SEARCH_HISTORY, com.google.gson.Gson().toJson(list))
    }
}
