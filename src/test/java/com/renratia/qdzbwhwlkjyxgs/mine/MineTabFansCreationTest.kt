package com.renratia.qdzbwhwlkjyxgs.mine

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.mine.NewMineFragment
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity_New
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.DeleteAccountUI2
import com.renratia.app.mine.ui.DeleteAccountUI3
import com.renratia.app.mine.ui.DeleteAccountUI4
import com.renratia.app.mine.ui.EditNameActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UploadFeedbackPhotoAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MineCollectFragment
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 29, 34 and 35 (mine tab, fans, character creation), one each. */
@RunWith(RobolectricTestRunner::class)
class MineTabFansCreationTest {
    @get:Rule
    val server = TestServer()

    private val phone = "13900000021"
    private lateinit var me: JsonObject
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        server.logIn(phone)
        me = server.store.userByPhone(phone)
    }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun startedAfter(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    private fun rows(table: String) = server.store.table(table).map { it.asJsonObject }

    private fun story(title: String, owner: JsonObject = me): JsonObject = server.store.insert("stories", JsonObject().apply {
        addProperty("user_id", owner.get("id").asString)
        addProperty("type", 1)
        addProperty("title", title)
        addProperty("name", title)
        addProperty("cover", "")
        addProperty("is_private", 2)
        addProperty("status", 1)
        addProperty("created_at", 1_700_000_000)
        addProperty("character_ids", "")
        add("characters", com.google.gson.JsonArray())
    })

    private fun itemCount(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    @Test
    fun job29MineTabShowsTheProfileMyCharactersAndMyCollection() {
        story("星河来信")
        val other = server.store.createUser("13900000022")
        val liked = story("雨夜", other)
        server.store.insert("collects", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("story_id", liked.get("id").asString)
            addProperty("created_at", 1_700_000_000)
        })
        val main = start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("extra_target_tab", 3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().single()
        idleUntil { mine.binding.tvNick.text.toString() == me.get("name").asString }
        assertEquals("UID：" + me.get("uid").asString, mine.binding.tvUid.text.toString())

        val characters = { mine.childFragmentManager.fragments.filterIsInstance<MinePropertySecondFragment>().firstOrNull() }
        idleUntil { characters()?.adapter?.items?.size == 1 }
        assertEquals("星河来信", characters()!!.adapter.items[0].title)

        mine.binding.viewPager.currentItem = 1
        val collection = { mine.childFragmentManager.fragments.filterIsInstance<MineCollectFragment>().firstOrNull() }
        idleUntil { collection()?.let { itemCount(it.binding.recyclerView) } == 1 }
    }

    @Test
    fun job34FansListShowsAFollowerAndFollowsBack() {
        val fan = server.store.createUser("13900000023")
        server.store.insert("follows", JsonObject().apply {
            addProperty("from", fan.get("id").asString)
            addProperty("to", me.get("id").asString)
        })
        val fans = start(MyFansListActivity::class.java)
        idleUntil { itemCount(fans.binding.recyclerView) == 1 }
        fans.binding.recyclerView.measure(0, 0)
        fans.binding.recyclerView.layout(0, 0, 1080, 1920)
        fans.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvStatus).performClick()
        idleUntil { rows("follows").any { it.get("from").asString == me.get("id").asString && it.get("to").asString == fan.get("id").asString } }
    }

    @Test
    fun job35ACharacterIsCreatedWithVoiceAndLabelsAndItsChatOpens() {
        val page = start(CreateVirtualCharacterActivity::class.java)
        idleUntil { itemCount(page.binding.recyclerViewProduct) > 0 }
        // The uploads of the picked and cropped pictures (their URLs), the voice list's and the label list's results.
        page.coverUrl = server.server.baseUrl() + "/oss/cover.jpg"
        page.detailUrl = server.server.baseUrl() + "/oss/detail.jpg"
        page.avatarUrl = server.server.baseUrl() + "/oss/head.jpg"
        page.voiceId = "3"
        page.binding.tvVoice.text = "甜美女声"
        page.adapterNormal.submitList(listOf(ItemLabel("11", "温柔"), ItemLabel("31", "校园")))
        page.binding.recyclerViewProduct.measure(0, 0)
        page.binding.recyclerViewProduct.layout(0, 0, 1080, 600)
        page.binding.recyclerViewProduct.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        mapOf<EditText, String>(page.binding.etName to "星野", page.binding.etXingge to "温柔细心",
            page.binding.etJSSD to "{{char}}是{{user}}的同桌", page.binding.etJSJJ to "一起长大的同桌", page.binding.etKCB to "早呀，今天也一起上学吧")
            .forEach { (et, text) -> et.setText(text) }
        page.binding.btnSave.performClick()
        idleUntil { page.isFinishing }

        val character = rows("characters").single { it.get("nickname").asString == "星野" }
        assertEquals("3", character.get("voice_id").asString)
        val story = rows("stories").single { it.get("title").asString == "星野" }
        assertEquals(me.get("id").asString, story.get("user_id").asString)
        assertEquals("11,31", story.get("label").asString)
        assertEquals(character.get("id").asString, story.get("character_ids").asString)
        val chat = startedAfter(ChatActivity::class.java)!!
        assertEquals("星野", chat.getStringExtra("title"))
    }
}
