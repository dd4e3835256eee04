package com.renratia.qdzbwhwlkjyxgs.mine

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.app.mine.ui.DeleteAccountUI2
import com.renratia.app.mine.ui.DeleteAccountUI3
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules and error paths jobs 30 and 31 rest on. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest {
    @get:Rule
    val server = TestServer()

    private val phone = "13900000031"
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

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun confirm(activity: FragmentActivity) {
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<android.view.View>(R.id.tvConfirm).performClick()
    }

    /** A mainland ID number for [birth] (yyyyMMdd) with its check character. */
    private fun idNumber(birth: String): String {
        val body = "110101" + birth + "123"
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = body.indices.sumOf { (body[it] - '0') * weights[it] }
        return body + "10X98765432"[sum % 11]
    }

    @Test
    fun aWrongDeletionCodeKeepsThePageAndApplyNeedsTheVerification() {
        val verify = start(DeleteAccountUI2::class.java)
        idleUntil { verify.binding.tvGetCode.isEnabled }
        verify.binding.tvGetCode.performClick()
        idleUntil { server.smsCode(phone) != null }
        val wrong = "%06d".format((server.smsCode(phone)!!.toInt() + 1) % 1_000_000)
        listOf(verify.binding.etCode1, verify.binding.etCode2, verify.binding.etCode3, verify.binding.etCode4,
            verify.binding.etCode5, verify.binding.etCode6).forEachIndexed { i, et -> et.setText(wrong[i].toString()) }
        verify.binding.tvCommit.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(verify.isFinishing)
        assertNull(startedAfter(DeleteAccountUI3::class.java))

        // Without a verified code the application is refused and the account stays.
        val apply = start(DeleteAccountUI3::class.java)
        apply.binding.tvCommit.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先验证手机号" }
        assertFalse(me.has("logout_applied"))
    }

    @Test
    fun aNonMemberHoldsAtMostThreeIdentities() {
        repeat(3) { n ->
            server.store.insert("identities", JsonObject().apply {
                addProperty("user_id", me.get("id").asString)
                addProperty("name", "身份$n")
                addProperty("identification", "设定$n")
                addProperty("gender", 1)
                addProperty("status", if (n == 0) 1 else 2)
                addProperty("is_edit", 1)
                addProperty("created_at", 1_700_000_000)
            })
        }
        val list = start(MyChatIdentityActivity::class.java)
        idleUntil { (list.binding.recyclerView.adapter?.itemCount ?: 0) == 3 }
        list.binding.ivAdd.performClick()
        assertEquals("最多拥有3个身份", ShadowToast.getTextOfLatestToast())
        assertNull(startedAfter(AddIdentityActivity::class.java))

        // The server holds the same limit for a request that comes another way.
        val add = start(AddIdentityActivity::class.java)
        add.binding.etName.setText("第四个")
        add.binding.etDetail.setText("设定")
        ShadowToast.reset()
        add.findViewById<android.view.View>(R.id.btnSave).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "最多拥有3个身份" }
        assertEquals(3, rows("identities").size)

        // A member above type 1 may hold ten.
        me.addProperty("is_member", true)
        me.addProperty("member_type", 2)
        val again = start(MyChatIdentityActivity::class.java)
        idleUntil { again.binding.ivAdd.text.toString().contains("3/10") }
        again.binding.ivAdd.performClick()
        assertTrue(startedAfter(AddIdentityActivity::class.java) != null)
    }
}
