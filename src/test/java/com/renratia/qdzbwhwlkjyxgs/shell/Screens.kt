package com.renratia.qdzbwhwlkjyxgs.shell

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Following the app from screen to screen under Robolectric: the activities it starts, and what they show. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the app until it starts an activity of [cls] (activities started before it are passed over); its intent. */
    fun awaitStarted(cls: Class<*>, millis: Long = 10_000): Intent {
        var found: Intent? = null
        TestServer.idleUntil(millis) {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** A plain activity to host fragments and dialogs. */
    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** [fragment] (with [args]) added to [activity], a new [host] unless given. */
    fun <F : Fragment> host(fragment: F, args: Bundle? = null, activity: FragmentActivity = host()): F {
        if (args != null) fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The next activity of [cls] started so far (others started before it are passed over), or null; no waiting. */
    fun startedAfter(cls: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }

    /** Starts the activity of [intent] as Android would (create, start, resume). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launch(intent: Intent): T = launch(Class.forName(intent.component!!.className) as Class<T>, intent)

    /** Starts [cls] as Android would (create, start, resume), with [intent]'s extras. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /** Taps [view] as a user would, then runs the app; fails unless the view is shown with a size in its window. */
    fun tap(view: View) {
        idle()
        check(view.isShown && view.width > 0 && view.height > 0) {
            "can't tap ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())}: " +
                "shown ${view.isShown}, ${view.width}x${view.height}"
        }
        view.performClick()
        idle()
    }

    /** The rows [rv]'s adapter holds (0 before it has one). */
    fun itemCount(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    /** Lays [rv] out and clicks the row at [position] (or the view [childId] inside it). */
    fun clickRow(rv: RecyclerView, position: Int, childId: Int = View.NO_ID) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        tap(if (childId == View.NO_ID) row else row.findViewById(childId))
    }

    /** Draws [windows] (a screen, then its dialogs centred over it, dimmed) as a PNG in [file]; the file. */
    fun shot(windows: List<View>, file: File): File {
        val root = windows[0]
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (w in windows.drop(1)) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - w.width) / 2f, (root.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The texts of the visible text views under [root], in layout order. */
    fun texts(root: View): List<String> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.isNotBlank()) listOf(root.text.toString()) else emptyList()
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }
}
