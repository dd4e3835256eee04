package com.renratia.qdzbwhwlkjyxgs.mine

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.renratia.app.R
import com.renratia.app.mine.ui.AboutUsActivity
import com.renratia.app.mine.ui.AccountSafeActivity
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackFirstActivity
import com.renratia.app.mine.ui.CommitRealAuthActivity
import com.renratia.app.mine.ui.DeleteAccountUI
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity_New
import com.renratia.app.mine.ui.DeleteAccountUI2
import com.renratia.app.mine.ui.DeleteAccountUI3
import com.renratia.app.mine.ui.DeleteAccountUI4
import com.renratia.app.mine.ui.EditNameActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.app.mine.ui.SettingActivity
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UploadFeedbackPhotoAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UploadFeedbackBean
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** Account deletion, identities, feedback with a picture, profile, a real-named user's details: one each. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : MineTestBase("13900000021") {
    @Test
    fun settingsRowsLeadToAboutAccountSafetyRealNameAndDeletion() {
        val settings = launch(SettingActivity::class.java)
        tap(settings.binding.clAboutUs)
        awaitStarted(AboutUsActivity::class.java)
        tap(settings.binding.clAccountSafe)
        val safe = launch<AccountSafeActivity>(awaitStarted(AccountSafeActivity::class.java))
        tap(safe.binding.clRealNameAuth)
        awaitStarted(CommitRealAuthActivity::class.java)
        tap(safe.binding.clUnRegisterAccount)
        val first = launch<DeleteAccountUI>(awaitStarted(DeleteAccountUI::class.java))
        tap(first.binding.tvCommit)
        awaitStarted(DeleteAccountUI2::class.java)
    }

    @Test
    fun aRealNamedUsersPhoneIsShownMasked() {
        me.addProperty("real_name", "张三")
        me.addProperty("id_number", "110101199001011234")
        me.addProperty("contact_phone", "13800001111")
        val page = launch(CommitRealAuthActivity::class.java)
        idleUntil { !page.binding.etPhone.isEnabled }
        assertEquals("张*", page.binding.etName.text.toString())
        assertEquals("1*********1", page.binding.etPhone.text.toString())
    }

    @Test
    fun accountDeletionVerifiesTheCodeAppliesAndLogsOut() {
        val verify = launch(DeleteAccountUI2::class.java)
        idleUntil { verify.binding.tvGetCode.isEnabled }
        tap(verify.binding.tvGetCode)
        idleUntil { server.smsCode(phone) != null }
        val code = server.smsCode(phone)!!
        listOf(verify.binding.etCode1, verify.binding.etCode2, verify.binding.etCode3, verify.binding.etCode4,
            verify.binding.etCode5, verify.binding.etCode6).forEachIndexed { i, et -> et.setText(code[i].toString()) }
        tap(verify.binding.tvCommit)
        idleUntil { verify.isFinishing }
        assertTrue(startedAfter(DeleteAccountUI3::class.java) != null)

        val apply = launch(DeleteAccountUI3::class.java)
        tap(apply.binding.tvCommit)
        idleUntil { apply.isFinishing }
        assertTrue(me.get("logout_applied").asBoolean)
        assertTrue(startedAfter(DeleteAccountUI4::class.java) != null)
    }

    @Test
    fun anIdentityIsAddedListedEditedAndSelected() {
        val add = launch(AddIdentityActivity::class.java)
        add.binding.etName.setText("旅行者")
        add.binding.etDetail.setText("喜欢看星星的大学生")
        tap(add.findViewById<android.view.View>(R.id.tvGirl))
        tap(add.findViewById<android.view.View>(R.id.btnSave))
        idleUntil { add.isFinishing }
        val saved = rows("identities").single()
        assertEquals("旅行者", saved.get("name").asString)
        assertEquals(2, saved.get("gender").asInt)

        server.store.insert("identities", saved.deepCopy().apply { remove("id"); addProperty("name", "学长"); addProperty("status", 2) })
        val list = launch(MyChatIdentityActivity::class.java)
        idleUntil { itemCount(list.binding.recyclerView) == 2 }
        // A user's own identity shows its edit icon, which opens the edit page; the change is stored and listed.
        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ivEdit))
        val edit = launch<AddIdentityActivity>(awaitStarted(AddIdentityActivity::class.java))
        assertEquals("学长", edit.binding.etName.text.toString())
        edit.binding.etDetail.setText("图书馆里的学长")
        tap(edit.binding.btnSave)
        idle()
        val confirm = edit.supportFragmentManager.findFragmentByTag("ClearHistoryDialog") as DialogFragment
        tap(confirm.requireView().findViewById<android.view.View>(R.id.tvConfirm))
        idleUntil { edit.isFinishing }
        assertEquals("图书馆里的学长", rows("identities").single { it.get("name").asString == "学长" }.get("identification").asString)
        idleUntil { list.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(R.id.tvDetail)?.text.toString() == "图书馆里的学长" }
        clickRow(list.binding.recyclerView, 1)
        tap(list.binding.tvConfirm)
        idleUntil { rows("identities").single { it.get("name").asString == "学长" }.get("status").asInt == 1 }
        assertEquals(2, rows("identities").single { it.get("name").asString == "旅行者" }.get("status").asInt)
    }

    @Test
    fun feedbackWithAPictureIsUploadedAndSent() {
        val help = launch(CommentsAndFeedbackFirstActivity::class.java)
        tap(help.binding.ivCommit)
        awaitStarted(CommentsAndFeedbackActivity_New::class.java)
        // The teen mine page's feedback page opens and colours characters 34-47 of its layout's notice.
        val teen = launch(CommentsAndFeedbackActivity::class.java)
        val notice = teen.binding.tvDetail.text as android.text.Spanned
        assertEquals(1, notice.getSpans(34, 47, android.text.style.ForegroundColorSpan::class.java).size)

        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val page = launch(CommentsAndFeedbackActivity_New::class.java)
        tap(page.binding.tvTypeBug)
        page.binding.etContent.setText("聊天记录有时加载不出来")
        // The picker's result (a library screen) as the page's own photo list takes it.
        val photos = (page.binding.recyclerImages.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.first() as UploadFeedbackPhotoAdapter
        photos.add(UploadFeedbackBean(true, picture.path))
        tap(page.binding.ivSubmit)
        idleUntil { page.isFinishing }
        val sent = rows("feedbacks").single()
        assertEquals("聊天记录有时加载不出来", sent.get("content").asString)
        val url = sent.get("images").asString
        assertTrue(url, url.startsWith(server.server.baseUrl()))
    }

    @Test
    fun profileNameAndGenderAreSaved() {
        val edit = launch(EditNameActivity::class.java, Intent(app, EditNameActivity::class.java).putExtra("name", me.get("name").asString))
        edit.binding.etName.setText("  晚风  ")
        tap(edit.binding.btnSave)
        idleUntil { edit.isFinishing }
        assertEquals("晚风", me.get("name").asString)

        val profile = launch(EditProfileActivity::class.java)
        idleUntil { profile.binding.tvNick.text.toString() == "晚风" }
        tap(profile.binding.rlSex)
        idle()
        val sheet = profile.supportFragmentManager.findFragmentByTag("gender") as DialogFragment
        tap(sheet.requireView().findViewById<android.view.View>(R.id.tvSave))
        // The sheet opens on the label shown ("女" for a new user) and saves it as 2.
        idleUntil { me.get("gender").asInt == 2 }
        assertEquals("女", profile.binding.tvSex.text.toString())
    }
}
