package com.renratia.qdzbwhwlkjyxgs.shell

import android.view.View
import android.widget.EditText
import com.drake.net.Post
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginForEditDataStepOneActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginForEditDataStepThreeActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginForEditDataStepTwoActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.BindCodeBean
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A new account's profile steps (name, gender, invite code) after its first login, ending on the main screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileStepsTest {
    @get:Rule
    val server = TestServer()

    @Test
    fun newAccountFillsInItsProfileThenOpensTheMainScreen() {
        val inviter = server.store.createUser("13300000003")
        val login = server.logIn("13300000004")
        val one = launch<LoginForEditDataStepOneActivity>(awaitStarted(LoginForEditDataStepOneActivity::class.java))
        val name = one.findViewById<EditText>(R.id.etName)
        assertEquals(login.user.name, name.text.toString())
        name.setText("")
        tap(one.findViewById<View>(R.id.btnNext))
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast())
        name.setText("夏天")
        tap(one.findViewById<View>(R.id.btnNext))
        val two = launch<LoginForEditDataStepTwoActivity>(awaitStarted(LoginForEditDataStepTwoActivity::class.java))
        tap(two.findViewById<View>(R.id.clSexTwo))
        tap(two.findViewById<View>(R.id.btnNext))
        val three = launch<LoginForEditDataStepThreeActivity>(awaitStarted(LoginForEditDataStepThreeActivity::class.java))
        three.findViewById<EditText>(R.id.etName).setText(inviter.get("uid").asString)
        tap(three.findViewById<View>(R.id.btnNext))
        awaitStarted(MainActivity::class.java)
        val user = server.store.user(login.user.id)
        assertEquals("夏天", user.get("name").asString)
        assertEquals(1, user.get("gender").asInt)
        idleUntil { server.store.user(login.user.id).has("invited_by") }
        assertEquals(1, inviter.get("total_inviter").asInt)
    }

    @Test
    fun returningAccountSkipsTheSteps() {
        server.logIn("13300000004")
        awaitStarted(LoginForEditDataStepOneActivity::class.java)
        server.logIn("13300000004")
        val started = shadowOf(Screens.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertNull(shadowOf(Screens.app).nextStartedActivity)
        assertFalse(server.store.user(server.store.userByPhone("13300000004").get("id").asString).has("invited_by"))
    }

    @Test
    fun avatarIsUploadedBeforeTheProfileIsSaved() {
        val login = server.logIn("13300000004")
        val file = java.io.File(Screens.app.cacheDir, "me.png")
        file.writeBytes(byteArrayOf(1, 2, 3, 4))
        val intent = android.content.Intent(Screens.app, LoginForEditDataStepThreeActivity::class.java)
            .putExtra("name", "夏天").putExtra("gender", "2").putExtra("localPath", file.path).putExtra("fileName", "me.png")
        tap(launch<LoginForEditDataStepThreeActivity>(intent).findViewById<View>(R.id.btnNext))
        awaitStarted(MainActivity::class.java, 20_000)
        val avatar = server.store.user(login.user.id).get("avatar").asString
        // The picture went to the upload store named by /api/upload/stsToken, and the profile names its address.
        val stored = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(avatar).build()).execute().use { it.body!!.bytes() }
        assertEquals(listOf<Byte>(1, 2, 3, 4), stored.toList())
    }

    @Test
    fun inviteCodeRules() {
        val inviter = server.store.createUser("13300000003")
        val login = server.login("13300000004")
        com.tencent.mmkv.MMKV.defaultMMKV().encode("token", login.token)
        fun bind(code: String) = runCatching {
            runBlocking { Post<BindCodeBean>("/api/task/bindInvite") { json("invite_code" to code) }.await() }
        }.exceptionOrNull()?.message
        assertEquals("不能绑定自己的邀请码", bind(server.store.user(login.user.id).get("uid").asString))
        assertEquals("邀请码不存在", bind("999999"))
        assertNull(bind(inviter.get("uid").asString))
        assertEquals("已绑定过邀请码", bind(inviter.get("uid").asString))
        assertEquals(1, inviter.get("total_inviter").asInt)
    }
}
