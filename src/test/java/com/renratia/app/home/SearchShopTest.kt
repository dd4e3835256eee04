package com.renratia.app.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.app.R
import com.renratia.app.home.ui.NewSearchEntryUI
import com.renratia.app.home.ui.SeedingActivity
import com.renratia.app.home.ui.SeedingVideoPlayerActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionsBean
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.find.manager.SearchHistoryManager
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.qdzbwhwlkjyxgs.find.ui.SectionsListActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search, the shop web page with its seeding task and video, and the search history's rules. */
@RunWith(RobolectricTestRunner::class)
class SearchShopTest {
    @get:Rule
    val server = TestServer()

    private fun items(list: RecyclerView): List<Any> = (list.adapter as BaseQuickAdapter<*, *>).items.map { it!! }

    private fun search(activity: NewSearchEntryUI, text: String) {
        activity.findViewById<EditText>(R.id.etContent).setText(text)
        activity.findViewById<EditText>(R.id.etContent).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchFindsStoriesKeepsHistoryAndClearsIt() {
        server.logIn()
        SearchHistoryManager.clearHistory()
        val activity = Robolectric.buildActivity(NewSearchEntryUI::class.java).setup().get()
        val sections = activity.findViewById<RecyclerView>(R.id.recyclerViewGroup)
        idleUntil { items(sections).size == 2 }
        assertEquals("心动恋爱", (items(sections)[0] as FindSectionsBean).title)

        val results = activity.findViewById<RecyclerView>(R.id.recyclerView)
        search(activity, "侦探")
        idleUntil { items(results).isNotEmpty() }
        assertEquals(listOf("3"), items(results).map { (it as Item8).story_id })
        // A label search ("#" + name) finds the stories with that label.
        search(activity, "#校园")
        idleUntil { items(results).size == 2 }
        assertEquals(listOf("#校园", "侦探"), SearchHistoryManager.getHistory())

        activity.findViewById<EditText>(R.id.etContent).setText("")
        Screens.tap(activity.findViewById<View>(R.id.tvClear))
        idleUntil { activity.supportFragmentManager.fragments.any { it is ClearHistoryDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ClearHistoryDialog } as ClearHistoryDialog
        Screens.tap(dialog.requireView().findViewById<View>(R.id.tvConfirm))
        assertTrue(SearchHistoryManager.getHistory().isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvHistory).visibility)
    }

    @Test
    fun findTabSearchesFromItsFieldAndFromOutside() {
        val find = host(com.renratia.app.find.FindFragment())
        val results = find.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        find.requireView().findViewById<EditText>(R.id.etSearch).setText("侦探")
        find.requireView().findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { items(results).isNotEmpty() }
        assertEquals(listOf("3"), items(results).map { (it as Item8).story_id })
        // Another screen's label search lands in the tab as "#" + label.
        find.externalSearch("校园")
        idleUntil { items(results).size == 2 }
        assertEquals("#校园", SearchHistoryManager.getHistory().first())
    }

    @Test
    fun blankSearchIsRefusedAndHistoryKeepsFourDistinctNewestFirst() {
        SearchHistoryManager.clearHistory()
        val activity = Robolectric.buildActivity(NewSearchEntryUI::class.java).setup().get()
        search(activity, "   ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())
        assertTrue(SearchHistoryManager.getHistory().isEmpty())

        listOf("a", "b", "c", "d", "b", "e").forEach(SearchHistoryManager::saveSearch)
        assertEquals(listOf("e", "b", "d", "c"), SearchHistoryManager.getHistory())
        assertTrue(SearchHistoryManager.removeSearch("d"))
        assertEquals(false, SearchHistoryManager.removeSearch("zz"))
        assertEquals(listOf("e", "b", "c"), SearchHistoryManager.getHistory())
    }

    @Test
    fun sectionListPagesTheSectionsStories() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SectionsListActivity::class.java).putExtra("itemId", "2")
        val activity = Robolectric.buildActivity(SectionsListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null && list.adapter!!.itemCount >= 3 }
        // The top row and the section's two stories (3, then 2).
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun shopPageLoadsItsUrlAndHandsTheTokenToThePage() {
        val login = server.logIn()
        val url = server.server.baseUrl() + "/shop/index.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodWebViewActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(GoodWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("QixiNative")
        bridge.javaClass.getMethod("getUserToken").invoke(bridge)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("setUserToken(\" Bearer ${MMKV.defaultMMKV().decodeString("token")}\")", shadowOf(web).lastEvaluatedJavascript)
        assertEquals(login.token, MMKV.defaultMMKV().decodeString("token"))
    }

    @Test
    fun seedingTaskShowsItsReferencesOpensTheVideoAndRefusesAnEmptySubmission() {
        server.logIn()
        val activity = Robolectric.buildActivity(SeedingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewProduct)
        idleUntil { items(list).size == 2 }
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        Screens.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SeedingVideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("/oss/sample-video.mp4", started.getStringExtra("video_url"))
        // The player starts and shows without crashing: its back button and error box sit in the root frame.
        val player = Screens.launch<SeedingVideoPlayerActivity>(started)
        assertTrue(player.findViewById<View>(R.id.ivBack).isShown)

        Screens.tap(activity.findViewById<View>(R.id.tvCommitButton))
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.table("share_submissions").isEmpty)
    }
}
