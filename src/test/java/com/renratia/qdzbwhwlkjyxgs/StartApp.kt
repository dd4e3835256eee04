package com.renratia.qdzbwhwlkjyxgs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.drake.net.NetConfig
import com.renratia.app.R
import com.renratia.app.home.ui.SplashActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginCellPhoneInputUI
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginSmscodeInputUI
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server

/**
 * The start command (not part of the test suite): the replacement server in this JVM, then the app as Android starts
 * it, MyApplication and then the launcher SplashActivity. It prints the texts on each screen and saves a screenshot of
 * it in target/start/. Settings: -Dstart.consent=accept answers the privacy dialog, and the app goes on to the login.
 * With -Dstart.phone=NUMBER it also logs in with that number, using the SMS code the server sends.
 * -Donekey.phone=NUMBER gives the device a SIM number for one-key login.
 *   mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.consent=accept
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {
    companion object {
        private lateinit var server: Server

        /** Runs before Robolectric creates the application, so MyApplication finds the server setting. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Server.start(0).useForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private var shots = 0

    @Test
    fun start() {
        println("server: ${server.baseUrl()}, the app's: ${NetConfig.host}")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(Screens.app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        Screens.idle()
        show(splash)
        if (System.getProperty("start.consent") != "accept") return
        val consent = splash.supportFragmentManager.findFragmentByTag("splash") as DialogFragment?
        consent?.requireView()?.findViewById<View>(R.id.tvConfirm)?.let(Screens::tap)
        var screen: Activity = next() ?: return
        val phone = System.getProperty("start.phone") ?: return
        if (screen is LoginCellPhoneInputUI) {
            screen.findViewById<EditText>(R.id.etPhone).setText(phone)
            Screens.tap(screen.findViewById(R.id.reCb))
            Screens.tap(screen.findViewById(R.id.tvCommit))
            screen = next() ?: return
        }
        if (screen is LoginSmscodeInputUI) {
            TestServer.idleUntil { server.store.smsCode(phone) != null }
            val code = server.store.smsCode(phone)!!
            listOf(R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4, R.id.etCode5, R.id.etCode6)
                .forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(code[i].toString()) }
            Screens.tap(screen.findViewById(R.id.tvCommit))
            next()
        }
    }

    /** Waits for the next screen the app starts, then starts and shows it. */
    private fun next(): Activity? {
        var intent: Intent? = null
        runCatching { TestServer.idleUntil(15_000) { shadowOf(Screens.app).nextStartedActivity?.also { intent = it } != null } }
        val started = intent ?: return null.also { println("(no further screen)") }
        val screen = Screens.launch<Activity>(started)
        repeat(50) { Screens.idle(); Thread.sleep(20) }
        show(screen)
        return screen
    }

    /** Prints the texts of the activity and its dialogs, and saves them drawn as a PNG in target/start/. */
    private fun show(activity: Activity) {
        val windows = listOf(activity.window.decorView) + dialogs(activity).mapNotNull { it.dialog?.window?.decorView }
        val name = activity.javaClass.simpleName
        println("==== screen ${++shots}: $name")
        windows.forEachIndexed { i, w -> println((if (i == 0) "" else "  [dialog] ") + Screens.texts(w).joinToString(" | ")) }
        val file = Screens.shot(windows, File("target/start/%02d-%s.png".format(shots, name)))
        println("screenshot: ${file.absolutePath}")
    }

    private fun dialogs(activity: Activity): List<DialogFragment> {
        fun of(fm: FragmentManager): List<DialogFragment> =
            fm.fragments.flatMap { (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) + of(it.childFragmentManager) }
        return if (activity is FragmentActivity) of(activity.supportFragmentManager) else emptyList()
    }
}
