package com.renratia.qdzbwhwlkjyxgs.mine

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity_New
import com.renratia.app.mine.ui.DeleteAccountUI2
import com.renratia.app.mine.ui.DeleteAccountUI3
import com.renratia.app.mine.ui.DeleteAccountUI4
import com.renratia.app.mine.ui.EditNameActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UploadFeedbackPhotoAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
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

/** Jobs 30-33 (account deletion, identities, feedback with a picture, profile), one each. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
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
    fun job30AccountDeletionVerifiesTheCodeAppliesAndLogsOut() {
        val verify = start(DeleteAccountUI2::class.java)
        idleUntil { verify.binding.tvGetCode.isEnabled }
        verify.binding.tvGetCode.performClick()
        idleUntil { server.smsCode(phone) != null }
        val code = server.smsCode(phone)!!
        listOf(verify.binding.etCode1, verify.binding.etCode2, verify.binding.etCode3, verify.binding.etCode4,
            verify.binding.etCode5, verify.binding.etCode6).forEachIndexed { i, et -> et.setText(code[i].toString()) }
        verify.binding.tvCommit.performClick()
        idleUntil { verify.isFinishing }
        assertTrue(startedAfter(DeleteAccountUI3::class.java) != null)

        val apply = start(DeleteAccountUI3::class.java)
        apply.binding.tvCommit.performClick()
        idleUntil { apply.isFinishing }
        assertTrue(me.get("logout_applied").asBoolean)
        assertTrue(startedAfter(DeleteAccountUI4::class.java) != null)
    }

    @Test
    fun job31AnIdentityIsAddedListedAndSelected() {
        val add = start(AddIdentityActivity::class.java)
        add.binding.etName.setText("旅行者")
        add.binding.etDetail.setText("喜欢看星星的大学生")
        add.findViewById<android.view.View>(R.id.tvGirl).performClick()
        add.findViewById<android.view.View>(R.id.btnSave).performClick()
        idleUntil { add.isFinishing }
        val saved = rows("identities").single()
        assertEquals("旅行者", saved.get("name").asString)
        assertEquals(2, saved.get("gender").asInt)

        server.store.insert("identities", saved.deepCopy().apply { remove("id"); addProperty("name", "学长"); addProperty("status", 2) })
        val list = start(MyChatIdentityActivity::class.java)
        idleUntil { itemCount(list.binding.recyclerView) == 2 }
        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 1080, 1920)
        list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.binding.tvConfirm.performClick()
        idleUntil { rows("identities").single { it.get("name").asString == "学长" }.get("status").asInt == 1 }
        assertEquals(2, rows("identities").single { it.get("name").asString == "旅行者" }.get("status").asInt)
    }

    @Test
    fun job32FeedbackWithAPictureIsUploadedAndSent() {
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val page = start(CommentsAndFeedbackActivity_New::class.java)
        page.binding.tvTypeBug.performClick()
        page.binding.etContent.setText("聊天记录有时加载不出来")
        // The picker's result (a library screen) as the page's own photo list takes it.
        val photos = (page.binding.recyclerImages.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.first() as UploadFeedbackPhotoAdapter
        photos.add(UploadFeedbackBean(true, picture.path))
        page.binding.ivSubmit.performClick()
        idleUntil { page.isFinishing }
        val sent = rows("feedbacks").single()
        assertEquals("聊天记录有时加载不出来", sent.get("content").asString)
        val url = sent.get("images").asString
        assertTrue(url, url.startsWith(server.server.baseUrl()))
    }

    @Test
    fun job33ProfileNameAndGenderAreSaved() {
        val edit = start(EditNameActivity::class.java, Intent(app, EditNameActivity::class.java).putExtra("name", me.get("name").asString))
        edit.binding.etName.setText("  晚风  ")
        edit.binding.btnSave.performClick()
        idleUntil { edit.isFinishing }
        assertEquals("晚风", me.get("name").asString)

        val profile = start(EditProfileActivity::class.java)
        idleUntil { profile.binding.tvNick.text.toString() == "晚风" }
        profile.binding.rlSex.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = profile.supportFragmentManager.findFragmentByTag("gender") as DialogFragment
        sheet.requireView().findViewById<android.view.View>(R.id.tvSave).performClick()
        // The sheet opens on the label shown ("女" for a new user) and saves it as 2.
        idleUntil { me.get("gender").asInt == 2 }
        assertEquals("女", profile.binding.tvSex.text.toString())
    }
}
