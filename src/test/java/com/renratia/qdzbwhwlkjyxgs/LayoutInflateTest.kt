package com.renratia.qdzbwhwlkjyxgs

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every app binding in the build inflates its layout with the app theme from the manifest: every
 * view class in it loads and takes its attributes, and bind() finds each view it binds (it throws
 * when a bound id is missing or names another view type).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflateTest {

    /** The binding classes the build compiled: the sources res.sh copied, less left-out.txt. */
    private fun bindingClasses(): List<Class<*>> {
        val dir = File("target/src-main/com/renratia/qdzbwhwlkjyxgs/databinding")
        val names = dir.list { _, n -> n.endsWith("Binding.java") || n.endsWith("Binding.kt") }.orEmpty().sorted()
        return names.map { Class.forName("com.renratia.qdzbwhwlkjyxgs.databinding." + it.substringBefore('.')) }
    }

    @Test
    fun everyBindingInflatesWithTheAppTheme() {
        val app = RuntimeEnvironment.getApplication()
        val theme = app.applicationInfo.theme
        assertNotEquals("the manifest's <application> names no theme", 0, theme)
        val context = ContextThemeWrapper(app, theme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertTrue("no binding classes found in target/src-main", classes.size > 100)

        val failures = ArrayList<String>()
        for (cls in classes) {
            try {
                val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val parent = FrameLayout(context)
                val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
                assertTrue(binding.root.parent == null)
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                failures += "${cls.simpleName}: ${cause.javaClass.simpleName}: ${cause.message?.lineSequence()?.firstOrNull()}"
            }
        }
        assertEquals("bindings that do not inflate:\n" + failures.joinToString("\n"), 0, failures.size)
    }
}
