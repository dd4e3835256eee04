/*
 * Keeps one process-wide IM session for the logged-in app user. It stores the chat username, token
 * and expiry time in MMKV, logs in to EMClient with that token from coroutines on the main
 * dispatcher, and publishes progress through the State flow. initialize builds the singleton,
 * registers the connection listener and tries a first connect, and later callers reach it through
 * get. Listener events and login errors lead to handleTokenExpired or handleTokenWillExpire, which
 * ask the injected provider for a new token and then either install it and log in again or renew
 * it in place. loginMutex serializes logins, loginJob and refreshJob keep only one of each
 * running, and clearSession cancels both and wipes the stored credentials.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Context
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLoginExtensionInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ImSessionManager private constructor() {
    /**
     * An expiresInSeconds of zero or less means no known expiry: saveToken then stores 0, and
     * loginWithStoredToken never treats the token as expired.
     */
    data class ImToken(
        val username: String,
        val accessToken: String,
        val expiresInSeconds: Long = 0L
    )

    enum class State {
        NO_CREDENTIALS,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        TOKEN_EXPIRED,
        FORCE_LOGGED_OUT,
        FAILED
    }

    /**
     * When this is null, refreshToken returns at once, so an expired token leaves the state at
     * TOKEN_EXPIRED.
     */
    private var tokenRefreshProvider: (suspend () -> ImToken?)? = null

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the scope. Main.immediate starts
     * launched code at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val loginMutex = Mutex()
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    private var loginJob: Job? = null
    private var refreshJob: Job? = null

    private val _state = MutableStateFlow(State.NO_CREDENTIALS)
    val state: StateFlow<State> = _state.asStateFlow()

    private val connectionListener = object : EMConnectionListener {
        override fun onConnected() {
            _state.value = State.CONNECTED
            loadOfflineData()
            Log.i(TAG, "IM connected")
        }

        override fun onDisconnected(errorCode: Int) {
            _state.value = State.DISCONNECTED
            Log.i(TAG, "IM disconnected, errorCode=$errorCode")
        }

        override fun onTokenExpired() {
            Log.i(TAG, "IM token expired")
            handleTokenExpired()
        }

        override fun onTokenWillExpire() {
            Log.i(TAG, "IM token will expire")
            handleTokenWillExpire()
        }

        override fun onLogout(errorCode: Int, info: EMLoginExtensionInfo?) {
            Log.i(TAG, "IM logout, errorCode=$errorCode, info=$info")
            // If the app user is no longer logged in, any IM logout only resets the state and no
            // refresh is tried.
            if (!LoginManage.loginStatus()) {
                _state.value = State.NO_CREDENTIALS
                return
            }

            // 104 and 108 are treated as an expired token
            when (errorCode) {
                104, 108 -> handleTokenExpired()
                // A 206 logout sets FORCE_LOGGED_OUT and does not try to refresh the token.
                206 -> _state.value = State.FORCE_LOGGED_OUT
                else -> _state.value = State.FAILED
            }
        }
    }

    fun setTokenRefreshProvider(tokenRefreshProvider: (suspend () -> ImToken?)?) {
        this.tokenRefreshProvider = tokenRefreshProvider
    }

    /**
     * force skips only this early isLoggedIn shortcut. loginWithStoredToken checks isLoggedIn
     * again under the mutex and still reports CONNECTED if the client is logged in.
     */
    fun ensureConnected(force: Boolean = false) {
        if (!LoginManage.loginStatus()) {
            _state.value = State.NO_CREDENTIALS
            return
        }

        if (!force && EMClient.getInstance().isLoggedIn) {
            _state.value = State.CONNECTED
            return
        }

        // While a login job is active, repeated calls are dropped. That job reads whatever MMKV
        // holds once it gets the mutex.
        if (loginJob?.isActive == true) return
        loginJob = scope.launch {
            loginWithStoredToken()
        }
    }

    /**
     * Cancels both jobs and deletes the three stored keys. Nothing here logs EMClient out.
     */
    fun clearSession() {
        loginJob?.cancel()
        refreshJob?.cancel()
        mmkv.removeValuesForKeys(arrayOf(KEY_CHAT_USERNAME, KEY_CHAT_TOKEN, KEY_CHAT_TOKEN_EXPIRE_AT))
        _state.value = State.NO_CREDENTIALS
    }

    /**
     * A blank username or token sets NO_CREDENTIALS and leaves the stored values as they were.
     */
    fun installToken(token: ImToken) {
        if (token.username.isBlank() || token.accessToken.isBlank()) {
            _state.value = State.NO_CREDENTIALS
            return
        }
        saveToken(token)
        ensureConnected(force = true)
    }

    private suspend fun loginWithStoredToken() {
        loginMutex.withLock {
            if (EMClient.getInstance().isLoggedIn) {
                _state.value = State.CONNECTED
                return
            }

            val username = mmkv.decodeString(KEY_CHAT_USERNAME).orEmpty()
            val token = mmkv.decodeString(KEY_CHAT_TOKEN).orEmpty()
            if (username.isBlank() || token.isBlank()) {
                _state.value = State.NO_CREDENTIALS
                return
            }

            // decodeLong yields 0 for a missing key, which skips the expiry check. For example, a
            // stored value of 5,000 with a current time of 6,000 counts as expired.
            val expiresAt = mmkv.decodeLong(KEY_CHAT_TOKEN_EXPIRE_AT)
            if (expiresAt > 0L && expiresAt <= System.currentTimeMillis()) {
                // loginJob is cleared first so the relogin started by the refresh does not see
                // this job as active and return early.
                loginJob = null
                handleTokenExpired()
                return
            }

            _state.value = State.CONNECTING
            // The callbacks, not the coroutine, clear loginJob and set the final state.
            EMClient.getInstance().loginWithToken(username, token, object : EMCallBack {
                override fun onSuccess() {
                    loginJob = null
                    _state.value = State.CONNECTED
                    loadOfflineData()
                    Log.i(TAG, "IM login success: $username")
                }

                override fun onError(code: Int, error: String?) {
                    loginJob = null
                    // 104 and 108 are treated as an expired token
                    when (code) {
                        104, 108 -> handleTokenExpired()
                        else -> _state.value = State.FAILED
                    }
                    Log.e(TAG, "IM login failed: code=$code, error=$error")
                }
            })
        }
    }

    private fun handleTokenExpired() {
        _state.value = State.TOKEN_EXPIRED
        refreshToken(relogin = true)
    }

    private fun handleTokenWillExpire() {
        refreshToken(relogin = false)
    }

    /**
     * If relogin is true, installToken saves the token and forces a login. If false, renewToken
     * swaps the token on the live session. Requests made while a refresh is active are dropped.
     */
    private fun refreshToken(relogin: Boolean) {
        val provider = tokenRefreshProvider ?: return
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            val token = runCatching { provider.invoke() }
                .onFailure { Log.w(TAG, "IM token refresh failed", it) }
                .getOrNull()
            // refreshJob is not reset here, but once the job finishes it no longer counts as
            // active, so the next expiry event can try again.
            if (token == null) {
                Log.w(TAG, "IM token refresh unavailable or failed")
                return@launch
            }
            if (relogin) {
                installToken(token)
            } else {
                renewToken(token)
            }
            refreshJob = null
        }
    }

    private fun renewToken(token: ImToken) {
        if (token.username.isBlank() || token.accessToken.isBlank()) return
        EMClient.getInstance().renewToken(token.accessToken, object : EMCallBack {
            override fun onSuccess() {
                saveToken(token)
                Log.i(TAG, "IM token renewed")
            }

            override fun onError(code: Int, error: String?) {
                Log.e(TAG, "IM token renew failed: code=$code, error=$error")
            }
        })
    }

    /**
     * The expiry is stored as an absolute time in milliseconds. For example, expiresInSeconds 3600
     * saved at time 1,000,000 stores 4,600,000.
     */
    private fun saveToken(token: ImToken) {
        mmkv.encode(KEY_CHAT_USERNAME, token.username)
        mmkv.encode(KEY_CHAT_TOKEN, token.accessToken)
        mmkv.encode(
            KEY_CHAT_TOKEN_EXPIRE_AT,
            if (token.expiresInSeconds > 0L) {
                System.currentTimeMillis() + token.expiresInSeconds * 1000L
            } else {
                0L
            }
        )
    }

    /**
     * Failures are logged, not thrown. This runs both from onConnected and from login success, so
     * one connect can load the data twice.
     */
    private fun loadOfflineData() {
        runCatching {
            EMClient.getInstance().chatManager().loadAllConversations()
            EMClient.getInstance().groupManager().loadAllGroups()
        }.onFailure {
            Log.w(TAG, "Failed to load IM offline data", it)
        }
    }

    companion object {
        private const val TAG = "ImSessionManager"
        private const val KEY_CHAT_USERNAME = "chat_user_id"
        private const val KEY_CHAT_TOKEN = "chat_user_token"
        private const val KEY_CHAT_TOKEN_EXPIRE_AT = "chat_user_token_expire_at"

        @Volatile
        private var instance: ImSessionManager? = null

        /**
         * Double-checked locking: start runs only for the first instance, inside the lock. The
         * context given to later calls is ignored.
         */
        fun initialize(context: Context): ImSessionManager {
            return instance ?: synchronized(this) {
                instance ?: ImSessionManager().also {
                    instance = it
                    it.start(context)
                }
            }
        }

        /**
         * Throws until initialize has run once.
         */
        fun get(): ImSessionManager {
            return instance ?: throw IllegalStateException("ImSessionManager is not initialized")
        }

        /**
         * Does nothing when initialize has never run.
         */
        fun clearIfInitialized() {
            instance?.clearSession()
        }
    }

    /**
     * The listener is added before the first connect so that events from that login reach it.
     */
    private fun start(context: Context) {
        EMClient.getInstance().addConnectionListener(connectionListener)
        ensureConnected(force = false)
    }
}
