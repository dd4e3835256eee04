package com.renratia.qdzbwhwlkjyxgs.mine

import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonObject
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.mine.NewMineFragment
import com.renratia.app.mine.ui.CreateMyVoiceActivity
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.SelectVoiceListActivity
import com.renratia.app.mine.ui.SettingActivity
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.app.mine.ui.VoiceCreateDoneActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.app.msg.ui.ChatActivity
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MineCollectFragment
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import permission.PermissionNames
import android.os.Looper
import java.io.File
import java.time.Duration

/** Mine tab, fans, character creation: one each. */
@RunWith(RobolectricTestRunner::class)
class MineTabFansCreationTest : MineTestBase("13900000021") {
    @Test
    fun mineTabShowsTheProfileMyCharactersAndMyCollection() {
        story("星河来信")
        val other = server.store.createUser("13900000022")
        val liked = story("雨夜", other)
        server.store.insert("collects", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("story_id", liked.get("id").asString)
            addProperty("created_at", 1_700_000_000)
        })
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("extra_target_tab", 3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().single()
        idleUntil { mine.binding.tvNick.text.toString() == me.get("name").asString }
        assertEquals("UID：" + me.get("uid").asString, mine.binding.tvUid.text.toString())

        val characters = { mine.childFragmentManager.fragments.filterIsInstance<MinePropertySecondFragment>().firstOrNull() }
        idleUntil { characters()?.adapter?.items?.size == 1 }
        assertEquals("星河来信", characters()!!.adapter.items[0].title)

        mine.binding.viewPager.currentItem = 1
        val collection = { mine.childFragmentManager.fragments.filterIsInstance<MineCollectFragment>().firstOrNull() }
        idleUntil { collection()?.let { itemCount(it.binding.recyclerView) } == 1 }

        // The header's icons: settings, and creating a character (a real-named user) through the select-chat sheet.
        tap(mine.binding.ivSet)
        assertTrue(startedAfter(SettingActivity::class.java) != null)
        me.addProperty("is_real_auth", true)
        tap(mine.binding.ivCreateVirtual)
        idleUntil { mine.childFragmentManager.findFragmentByTag("mine_chat") != null }
        val sheet = mine.childFragmentManager.findFragmentByTag("mine_chat") as androidx.fragment.app.DialogFragment
        idle()
        tap(sheet.requireView().findViewById(R.id.ivChat))
        assertTrue(startedAfter(CreateVirtualCharacterActivity::class.java) != null)
    }

    @Test
    fun fansListShowsAFollowerAndFollowsBack() {
        val fan = server.store.createUser("13900000023")
        server.store.insert("follows", JsonObject().apply {
            addProperty("from", fan.get("id").asString)
            addProperty("to", me.get("id").asString)
        })
        val fans = launch(MyFansListActivity::class.java)
        idleUntil { itemCount(fans.binding.recyclerView) == 1 }
        clickRow(fans.binding.recyclerView, 0, R.id.tvStatus)
        idleUntil { rows("follows").any { it.get("from").asString == me.get("id").asString && it.get("to").asString == fan.get("id").asString } }
    }

    @Test
    fun aCharacterIsCreatedWithVoiceAndLabelsAndItsChatOpens() {
        val page = launch(CreateVirtualCharacterActivity::class.java)
        idleUntil { itemCount(page.binding.recyclerViewProduct) > 0 }
        // The uploads of the picked and cropped pictures (their URLs), the voice list's and the label list's results.
        page.coverUrl = server.server.baseUrl() + "/oss/cover.jpg"
        page.detailUrl = server.server.baseUrl() + "/oss/detail.jpg"
        page.avatarUrl = server.server.baseUrl() + "/oss/head.jpg"
        page.voiceId = "3"
        page.binding.tvVoice.text = "甜美女声"
        page.adapterNormal.submitList(listOf(ItemLabel("11", "温柔"), ItemLabel("31", "校园")))
        clickRow(page.binding.recyclerViewProduct, 0)
        mapOf<EditText, String>(page.binding.etName to "星野", page.binding.etXingge to "温柔细心",
            page.binding.etJSSD to "{{char}}是{{user}}的同桌", page.binding.etJSJJ to "一起长大的同桌", page.binding.etKCB to "早呀，今天也一起上学吧")
            .forEach { (et, text) -> et.setText(text) }
        tap(page.binding.btnSave)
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

    @Test
    fun anOwnVoiceIsMadeFromCharacterCreationThroughUploadAndCloning() {
        me.addProperty("voice_num", 1)
        val recording = File(app.cacheDir, "my_voice.m4a").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(app).grantPermissions(PermissionNames.storage())

        val page = launch(CreateVirtualCharacterActivity::class.java)
        tap(page.binding.llVoice)
        val voices = launch<SelectVoiceListActivity>(awaitStarted(SelectVoiceListActivity::class.java))
        idleUntil { voices.binding.tvMyCardNum.text.toString() == "剩余1张，点击购买更多" }
        tap(voices.binding.tvMyVoiceLabel)
        tap(voices.binding.llCreateMyVoice)
        val create = launch<CreateMyVoiceActivity>(awaitStarted(CreateMyVoiceActivity::class.java))
        create.binding.etName.setText("我的声音")
        // The picker ignores a start within 600 ms of boot or of its last start (its double-tap guard): a user takes longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(create.binding.llNoFile)
        // The audio picker (a library screen) opens; its result (the recorded clip) as the page's own callback takes it.
        awaitStarted(PictureSelectorSupporterActivity::class.java)
        val clip = LocalMedia.generateLocalMedia(recording.path, "audio/mp4").apply {
            realPath = recording.path; fileName = recording.name; duration = 12_000; size = recording.length()
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(clip))
        idleUntil { create.binding.clFile.isShown }
        assertEquals("my_voice.m4a", create.binding.tvFileName.text.toString())
        tap(create.binding.btnSave)

        val done = awaitStarted(VoiceCreateDoneActivity::class.java)
        val cloned = rows("voices").single { it.get("name").asString == "我的声音" }
        assertEquals(cloned.get("id").asString, done.getStringExtra("voiceId"))
        val tryUrl = done.getStringExtra("tryUrl")!!
        assertTrue(tryUrl, tryUrl.startsWith(server.server.baseUrl()))
        assertEquals("1", done.getStringExtra("voiceNum"))

        // The sample plays, and using the voice spends the card and lists it as the user's own.
        val result = launch<VoiceCreateDoneActivity>(done)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tryUrl), ShadowMediaPlayer.MediaInfo(12_000, 0))
        tap(result.binding.tvListener)
        assertEquals(tryUrl, ChatUIKitRowVoicePlayer.getInstance(app).currentPlayingId)
        tap(result.binding.btnSave)
        confirm(result)
        idleUntil { result.isFinishing }
        assertEquals(1, cloned.get("active").asInt)
        assertEquals(0, me.get("voice_num").asInt)
        idleUntil { itemCount(voices.binding.rvVoiceListMy) == 1 }
    }
}
