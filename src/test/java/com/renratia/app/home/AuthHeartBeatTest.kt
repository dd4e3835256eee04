package com.renratia.app.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogParentPhone
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.home.ui.HeartBeatMsgUI
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idNumber
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.home.bean.Keyword
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.tencent.mmkv.MMKV
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/** Real-name and contact-phone dialogs, and heart-beat messages. */
@RunWith(RobolectricTestRunner::class)
class AuthHeartBeatTest {
    @get:Rule
    val server = TestServer()

    private fun fillAuth(dialog: HomeAuthDialog, name: String, number: String, phone: String) {
        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.etName).setText(name)
        root.findViewById<EditText>(R.id.etCardNum).setText(number)
        root.findViewById<EditText>(R.id.etPhone).setText(phone)
        Screens.tap(root.findViewById<View>(R.id.tvConfirm))
    }

    @Test
    fun realNameAndContactPhoneDialogsSaveToTheAccount() {
        val userId = server.logIn().user.id
        var confirmed = false
        val auth = HomeAuthDialog.newInstance({ confirmed = true }, {})
        auth.showNow(host().supportFragmentManager, "auth")
        fillAuth(auth, "张三", idNumber("19900520"), "13700000000")
        idleUntil { confirmed }
        val user = server.store.user(userId)
        assertTrue(user.get("is_real_auth").asBoolean)
        assertFalse(user.get("is_nonage").asBoolean)
        assertEquals("13700000000", user.get("contact_phone").asString)

        var phoneSaved = false
        val phone = DialogParentPhone.newInstance({ phoneSaved = true })
        phone.showNow(host().supportFragmentManager, "phone")
        phone.requireView().findViewById<EditText>(R.id.etContent).setText("13600000000")
        Screens.tap(phone.requireView().findViewById<View>(R.id.tvCommit))
        idleUntil { phoneSaved }
        assertEquals("13600000000", server.store.user(userId).get("contact_phone").asString)
    }

    @Test
    fun realNameRefusesBadInputAndSendsAMinorToTeenMode() {
        val userId = server.logIn().user.id
        val activity = host()
        val auth = HomeAuthDialog.newInstance({}, {})
        auth.showNow(activity.supportFragmentManager, "auth")
        // A wrong check character is refused before any request.
        val adult = idNumber("19900520")
        fillAuth(auth, "张三", adult.dropLast(1) + if (adult.last() == '1') "2" else "1", "13700000000")
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        fillAuth(auth, "张三", adult, "2370000000")
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.user(userId).has("is_real_auth"))

        // A minor's number turns on teen mode and opens its home.
        MMKV.defaultMMKV().encode("teen_mode_main", false)
        fillAuth(auth, "小明", idNumber(LocalDate.now().minusYears(12).format(DateTimeFormatter.BASIC_ISO_DATE)), "13700000000")
        idleUntil { MMKV.defaultMMKV().decodeBool("teen_mode_main", false) }
        assertEquals(TeenModeMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(server.store.user(userId).get("is_nonage").asBoolean)
        MMKV.defaultMMKV().encode("teen_mode_main", false)
    }

    @Test
    fun heartBeatTaskListsItsKeywordsAndSubmitsAScreenshot() {
        val userId = server.logIn().user.id
        val activity = Robolectric.buildActivity(HeartBeatMsgUI::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewProduct)
        idleUntil { list.adapter != null && (list.adapter as BaseQuickAdapter<*, *>).items.isNotEmpty() }
        // Only enabled keywords, by their sort order.
        assertEquals(listOf("陪伴", "心动"), (list.adapter as BaseQuickAdapter<*, *>).items.map { (it as Keyword).keyword })

        // Each field is required, in order.
        Screens.tap(activity.findViewById<View>(R.id.tvCommitButton))
        assertEquals("请输入抖音号", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.etDouyin).setText("dy_123")
        activity.findViewById<EditText>(R.id.etLink).setText("https://v.example/abc")
        Screens.tap(activity.findViewById<View>(R.id.tvCommitButton))
        assertEquals("请上传一张截图", ShadowToast.getTextOfLatestToast())

        val shot = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        activity.showPhoto(shot.path)
        Screens.tap(activity.findViewById<View>(R.id.tvCommitButton))
        idleUntil { !server.store.table("comment_submissions").isEmpty }
        val row = server.store.table("comment_submissions")[0].asJsonObject
        assertEquals(userId, row.get("user_id").asString)
        assertEquals("dy_123", row.get("douyin_id").asString)
        assertEquals(1, row.getAsJsonArray("images").size())
    }
}
