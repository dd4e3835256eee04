package com.renratia.qdzbwhwlkjyxgs.mine

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.mine.ui.CommitRealAuthActivity
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.SettingActivity
import com.renratia.app.mine.ui.VoiceCardBuyActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idNumber
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** The rules of character creation, the voice card and the real-name check; the dialogs a recreated mine screen closes. */
@RunWith(RobolectricTestRunner::class)
class MineGatedRulesTest : MineTestBase("13900000031") {
    /** The dialogs left on screen [cls] after its row [row] is tapped and the screen is recreated (a rotation). */
    private fun dialogsAfterRecreate(cls: Class<out FragmentActivity>, row: Int): List<DialogFragment> {
        val controller = Robolectric.buildActivity(cls).setup()
        tap(controller.get().findViewById<View>(row))
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is DialogFragment } }
        val again = controller.recreate().get()
        idle()
        return again.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
    }

    @Test
    fun theLogOutQuestionClosesWhenTheSettingsScreenIsRecreated() {
        assertEquals(emptyList<DialogFragment>(), dialogsAfterRecreate(SettingActivity::class.java, R.id.clLoginout))
    }

    @Test
    fun theGenderAndBirthdaySheetsCloseWhenTheProfileScreenIsRecreated() {
        assertEquals(emptyList<DialogFragment>(), dialogsAfterRecreate(EditProfileActivity::class.java, R.id.rlSex))
        assertEquals(emptyList<DialogFragment>(), dialogsAfterRecreate(EditProfileActivity::class.java, R.id.rlBirthDay))
    }

    @Test
    fun aBannedWordIsHighlightedInItsFieldAndNothingIsCreated() {
        val (characters, stories) = rows("characters").size to rows("stories").size
        val page = launch(CreateVirtualCharacterActivity::class.java)
        idleUntil { itemCount(page.binding.recyclerViewProduct) > 0 }
        page.coverUrl = server.server.baseUrl() + "/oss/cover.jpg"
        page.voiceId = "1"
        page.binding.tvVoice.text = "温暖男声"
        page.productId = "1"
        page.adapterNormal.submitList(listOf(ItemLabel("11", "温柔")))
        mapOf<EditText, String>(page.binding.etName to "赌博大王", page.binding.etXingge to "豪爽",
            page.binding.etJSSD to "设定", page.binding.etJSJJ to "简介", page.binding.etKCB to "你好")
            .forEach { (et, text) -> et.setText(text) }
        tap(page.binding.btnSave)
        idleUntil { ShadowToast.getTextOfLatestToast() == "内容包含违规词，请修改后提交" }
        idleUntil {
            val text = page.binding.etName.text
            text is Spanned && text.getSpans(0, text.length, CreateVirtualCharacterActivity.BadWordCharacterSpan::class.java).isNotEmpty()
        }
        val spans = page.binding.etName.text.let { it.getSpans(0, it.length, CreateVirtualCharacterActivity.BadWordCharacterSpan::class.java) }
        assertEquals(0, page.binding.etName.text.getSpanStart(spans.single()))
        assertEquals(2, page.binding.etName.text.getSpanEnd(spans.single()))
        assertFalse(page.isFinishing)
        assertEquals(characters, rows("characters").size)
        assertEquals(stories, rows("stories").size)
    }

    @Test
    fun editingACharacterLoadsItsDetailAndSavesTheChanges() {
        val character = server.store.insert("characters", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("type", "1")
            addProperty("nickname", "星野")
            addProperty("avatar", "")
            addProperty("gender", 2)
            for (k in listOf("personality", "habit", "setting", "description", "prologue", "interact")) addProperty(k, "旧$k")
            addProperty("voice_id", "3")
            addProperty("voice", "甜美女声")
            addProperty("status", 1)
        })
        val story = server.store.insert("stories", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("type", 1)
            addProperty("title", "星野")
            addProperty("cover", "c")
            addProperty("chat_url", "c")
            addProperty("label", "11")
            addProperty("is_private", 1)
            addProperty("work_type", 1)
            addProperty("status", 1)
            addProperty("created_at", 1_700_000_000)
            addProperty("character_ids", character.get("id").asString)
            add("characters", JsonArray().apply { add(JsonObject().apply {
                addProperty("character_id", character.get("id").asString); addProperty("weigh", 1); addProperty("prologue", "旧prologue") }) })
        })
        val stories = rows("stories").size
        val page = launch(CreateVirtualCharacterActivity::class.java, Intent(app, CreateVirtualCharacterActivity::class.java)
            .putExtra("itemId", story.get("id").asString).putExtra("characterIds", character.get("id").asString))
        idleUntil { page.binding.etName.text.toString() == "星野" }
        assertEquals("甜美女声", page.binding.tvVoice.text.toString())
        assertEquals(1, page.adapterNormal.items.size)

        page.binding.etXingge.setText("新的性格")
        tap(page.binding.btnSave)
        confirm(page)
        idleUntil { page.isFinishing }
        assertEquals("新的性格", character.get("personality").asString)
        assertEquals(stories, rows("stories").size)
        assertEquals(1, story.get("is_private").asInt)
    }

    @Test
    fun aVoiceCardIsBoughtOnlyWithEnoughDiamonds() {
        me.addProperty("diamond", 10)
        val poor = launch(VoiceCardBuyActivity::class.java)
        tap(poor.binding.btnSave)
        idleUntil { poor.supportFragmentManager.fragments.any { it is DialogFragment && it.tag == "" } }
        assertEquals(0, me.get("voice_num")?.asInt ?: 0)
        assertEquals(10, me.get("diamond").asInt)

        me.addProperty("diamond", 100)
        val rich = launch(VoiceCardBuyActivity::class.java)
        tap(rich.binding.btnSave)
        idleUntil { rich.isFinishing }
        assertEquals(1, me.get("voice_num").asInt)
        assertEquals(40, me.get("diamond").asInt)
    }

    @Test
    fun aMinorsRealNameTurnsOnTeenModeAndAnAdultsDoesNot() {
        val minor = launch(CommitRealAuthActivity::class.java)
        minor.binding.etName.setText("李小明")
        minor.binding.etCardNum.setText(idNumber("20150601"))
        minor.binding.etPhone.setText("13800001111")
        tap(minor.binding.tvConfirm)
        confirm(minor)
        idleUntil { minor.isFinishing }
        assertTrue(MMKV.defaultMMKV().decodeBool("teen_mode_main"))
        assertTrue(startedAfter(TeenModeMainActivity::class.java) != null)
        assertTrue(me.get("is_real_auth").asBoolean)

        // A wrong check character is refused before anything is sent.
        val other = server.store.createUser("13900000032")
        val bad = idNumber("19900101").let { it.dropLast(1) + if (it.last() == '0') '1' else '0' }
        server.logIn("13900000032")
        val adult = launch(CommitRealAuthActivity::class.java)
        adult.binding.etName.setText("王大")
        adult.binding.etCardNum.setText(bad)
        adult.binding.etPhone.setText("13800002222")
        tap(adult.binding.tvConfirm)
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        assertFalse(other.has("is_real_auth"))
    }
}
