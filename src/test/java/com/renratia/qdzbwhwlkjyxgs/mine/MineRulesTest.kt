package com.renratia.qdzbwhwlkjyxgs.mine

import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.app.mine.ui.DeleteAccountUI2
import com.renratia.app.mine.ui.DeleteAccountUI3
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** The rules and error paths that account deletion and chat identities rest on. */
@RunWith(RobolectricTestRunner::class)
class MineRulesTest : MineTestBase("13900000031") {
    @Test
    fun aWrongDeletionCodeKeepsThePageAndApplyNeedsTheVerification() {
        val verify = launch(DeleteAccountUI2::class.java)
        idleUntil { verify.binding.tvGetCode.isEnabled }
        tap(verify.binding.tvGetCode)
        idleUntil { server.smsCode(phone) != null }
        val wrong = "%06d".format((server.smsCode(phone)!!.toInt() + 1) % 1_000_000)
        listOf(verify.binding.etCode1, verify.binding.etCode2, verify.binding.etCode3, verify.binding.etCode4,
            verify.binding.etCode5, verify.binding.etCode6).forEachIndexed { i, et -> et.setText(wrong[i].toString()) }
        tap(verify.binding.tvCommit)
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(verify.isFinishing)
        assertNull(startedAfter(DeleteAccountUI3::class.java))

        // Without a verified code the application is refused and the account stays.
        val apply = launch(DeleteAccountUI3::class.java)
        tap(apply.binding.tvCommit)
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
                addProperty("is_edit", 0)
                addProperty("created_at", 1_700_000_000)
            })
        }
        val list = launch(MyChatIdentityActivity::class.java)
        idleUntil { itemCount(list.binding.recyclerView) == 3 }
        tap(list.binding.ivAdd)
        assertEquals("最多拥有3个身份", ShadowToast.getTextOfLatestToast())
        assertNull(startedAfter(AddIdentityActivity::class.java))

        // The server holds the same limit for a request that comes another way.
        val add = launch(AddIdentityActivity::class.java)
        add.binding.etName.setText("第四个")
        add.binding.etDetail.setText("设定")
        ShadowToast.reset()
        tap(add.findViewById<android.view.View>(R.id.btnSave))
        idleUntil { ShadowToast.getTextOfLatestToast() == "最多拥有3个身份" }
        assertEquals(3, rows("identities").size)

        // A member above type 1 may hold ten.
        me.addProperty("is_member", true)
        me.addProperty("member_type", 2)
        val again = launch(MyChatIdentityActivity::class.java)
        idleUntil { again.binding.ivAdd.text.toString().contains("3/10") }
        tap(again.binding.ivAdd)
        assertTrue(startedAfter(AddIdentityActivity::class.java) != null)
    }
}
