package com.renratia.qdzbwhwlkjyxgs.mine

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import org.junit.Before
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** The base of the mine tab's tests (its pages, wallet included): the replacement server in this JVM (TestServer), the user of [phone] logged in as the app does it. */
abstract class MineTestBase(protected val phone: String) {
    @get:Rule
    val server = TestServer()

    protected lateinit var me: JsonObject
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        server.logIn(phone)
        me = server.store.userByPhone(phone)
    }

    /** The rows of [table] on the server. */
    protected fun rows(table: String) = server.store.table(table).map { it.asJsonObject }

    /** A public single story of [owner], without characters. */
    protected fun story(title: String, owner: JsonObject = me): JsonObject = server.store.insert("stories", JsonObject().apply {
        addProperty("user_id", owner.get("id").asString)
        addProperty("type", 1)
        addProperty("title", title)
        addProperty("name", title)
        addProperty("cover", "")
        addProperty("is_private", 2)
        addProperty("status", 1)
        addProperty("created_at", 1_700_000_000)
        addProperty("character_ids", "")
        add("characters", JsonArray())
    })

    /** Clicks the confirm button of the dialog [activity] showed last. */
    protected fun confirm(activity: FragmentActivity) {
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        tap(dialog.requireView().findViewById<View>(R.id.tvConfirm))
    }
}
