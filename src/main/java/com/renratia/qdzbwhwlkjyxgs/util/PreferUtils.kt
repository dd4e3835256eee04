/*
 * Small typed read and write helpers over the app's default SharedPreferences, for booleans, ints
 * and strings.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.preference.PreferenceManager

/**
 * Every read and write gets its preferences from PreferenceManager.getDefaultSharedPreferences(context).
 */
object PreferUtils {
    fun getBoolean(context: Context, key: String): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // An absent key reads as false.
        return sharedPreferences.getBoolean(key, false)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously on the calling thread and its success result is discarded;
        // putInt and putString do the same.
        sharedPreferences.edit().putBoolean(key, value).commit()
    }

    /**
     * Unlike the other methods, the key may be null and the caller chooses the default.
     */
    fun getInt(context: Context, key: String?, defValue: Int): Int {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreferences.getInt(key, defValue)
    }

    fun putInt(context: Context, key: String, value: Int) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putInt(key, value).commit()
    }

    fun getString(context: Context, key: String): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns null when the key has never been written.
        return sharedPreferences.getString(key, null)
    }

    fun putString(context: Context, key: String, value: String) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putString(key, value).commit()
    }
}
