/*
 * Keeps a teen-mode on/off flag and a four-digit password in the default MMKV store, keyed per
 * logged-in user. Every public read or write except clearPassword first resolves the current user.
 * It then runs the legacy migration before touching a key, so values stored under the bare user ID
 * are copied to prefixed keys on first access. With no user, unsuffixed shared keys are used.
 * Password reads are re-validated, so a stored value that is not four digits counts as no
 * password.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import com.tencent.mmkv.MMKV

object TeenModeStore {
    private const val PASSWORD_LENGTH = 4

    /**
     * Returns null unless both token and user_id are non-blank, so a logged-out session uses the
     * unsuffixed keys even if a user_id remains stored.
     */
    private fun getCurrentUserId(): String? {
        val token = mmkv().decodeString("token")
        if (token.isNullOrBlank()) return null
        return mmkv().decodeString("user_id")?.takeIf { it.isNotBlank() }
    }

    fun isOpen(): Boolean {
        val userId = getCurrentUserId()
        migrateLegacyUserData(userId)
        return decodeBool(statusKey(userId), false)
    }

    fun setOpen(value: Boolean) {
        val userId = getCurrentUserId()
        migrateLegacyUserData(userId)
        mmkv().encode(statusKey(userId), value)
    }

    fun clearPassword() {
        val userId = getCurrentUserId()
        mmkv().removeValueForKey(passwordKey(userId))
    }

    fun hasPassword(): Boolean = getPassword() != null

    fun savePassword(password: String) {
        if (!password.isTeenModePassword()) return
        val userId = getCurrentUserId()
        migrateLegacyUserData(userId)
        mmkv().encode(passwordKey(userId), password)
    }

    fun verifyPassword(password: String): Boolean = password == getPassword()

    private fun decodeBool(key: String, defaultValue: Boolean): Boolean {
        // Any exception from MMKV yields defaultValue instead of propagating.
        return runCatching { mmkv().decodeBool(key, defaultValue) }
            .getOrDefault(defaultValue)
    }

    private fun decodeString(key: String): String? {
        return runCatching { mmkv().decodeString(key) }
            .getOrNull()
    }

    private fun getPassword(): String? {
        val userId = getCurrentUserId()
        migrateLegacyUserData(userId)
        return decodeString(passwordKey(userId))?.takeIf { it.isTeenModePassword() }
    }

    // 旧版本以用户ID为键存储数据，迁移到按用户区分的新键
    private fun migrateLegacyUserData(userId: String?) {
        if (userId.isNullOrBlank()) return

        // The legacy value under the bare user ID counts as a password only if it is exactly four
        // digits.
        val legacyPassword = decodeString(userId)?.takeIf { it.isTeenModePassword() }
        val statusKey = statusKey(userId)
        // The status is copied only when the new key is absent, the legacy key exists and holds no
        // password, e.g. a flag under "42" becomes "teen_mode_status_42"; the legacy key is never
        // removed.
        if (!mmkv().containsKey(statusKey) && mmkv().containsKey(userId) && legacyPassword == null) {
            mmkv().encode(statusKey, decodeBool(userId, false))
        }

        val passwordKey = passwordKey(userId)
        if (!mmkv().containsKey(passwordKey) && legacyPassword != null) {
            mmkv().encode(passwordKey, legacyPassword)
        }
    }

    private fun mmkv(): MMKV = MMKV.defaultMMKV()

    private fun passwordKey(userId: String?): String {
        // For user "42" this gives "teen_mode_pwd_42"; null gives the shared key.
        return userId?.let { "teen_mode_pwd_$it" } ?: "teen_mode_pwd"
    }

    private fun statusKey(userId: String?): String {
        return userId?.let { "teen_mode_status_$it" } ?: "teen_mode_status"
    }

    private fun String.isTeenModePassword(): Boolean {
        // "0123" passes; "12a4" and "12345" fail.
        return length == PASSWORD_LENGTH && all { it.isDigit() }
    }
}
