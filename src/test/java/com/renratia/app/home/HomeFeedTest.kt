package com.renratia.app.home

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renratia.app.R
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.app.home.recommend.HomeRecommendPageAdapter
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.home.ui.HomeCardDetailActivity
import com.renratia.app.home.ui.HomeRecommendFragment
import com.renratia.app.home.ui.HomeTabFragment
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.home.adapter.CardMainAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeTabLayoutItemEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home feed and character detail against the replacement server's seeded stories. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @get:Rule
    val server = TestServer()

    private fun itemsOf(list: RecyclerView): List<Item8> =
        (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items.map { it as Item8 }

    private fun detail(storyId: String): CharacterDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CharacterDetailActivity::class.java).putExtra("story_id", storyId)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 && activity.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        return activity
    }

    @Test
    fun homeFeedShowsThePublicStoriesByCategoryAndRefreshes() {
        server.logIn()
        val recommend = host(HomeRecommendFragment(), Bundle().apply { putString("id", "3"); putInt("position", 0) })
        val list = recommend.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null && itemsOf(list).isNotEmpty() }
        // Four seeded stories are public; the fifth is its creator's private draft.
        assertEquals(setOf("1", "2", "3", "4"), itemsOf(list).map { it.story_id }.toSet())
        assertEquals("星河写手", itemsOf(list).first { it.story_id == "1" }.nickname)

        // A new story shows after the tab's refresh event.
        val row = server.store.byId("stories", "4").deepCopy().apply { addProperty("id", "9"); addProperty("title", "新作") }
        server.store.insert("stories", row)
        EventBus.getDefault().post(HomeTabLayoutItemEvent(0))
        idleUntil { itemsOf(list).size == 5 }

        val tab = host(HomeTabFragment(), Bundle().apply { putString("id", "1"); putInt("position", 1) })
        val tabList = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { tabList.adapter != null && itemsOf(tabList).isNotEmpty() }
        assertEquals(listOf("1", "3", "4", "9"), itemsOf(tabList).map { it.story_id })
    }

    @Test
    fun recommendFeedLikesAndUnlikesThroughTheCollectRequests() {
        server.logIn()
        val feed = host(NewHomeRecommendFragment())
        val pages = { ((feed.binding.recyclerView.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0] as HomeRecommendPageAdapter).items }
        idleUntil { pages().isNotEmpty() }
        // Ordered by recommend level: story 1 first.
        assertEquals("1", pages()[0].story_id)
        val likeButton = { feed.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.llLike) }
        idleUntil { feed.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(likeButton())
        idleUntil { pages()[0].is_liked }
        assertEquals(1, pages()[0].like_count)
        assertNotNull(server.store.find("collects", "story_id", "1"))

        Screens.tap(likeButton())
        idleUntil { !pages()[0].is_liked }
        assertEquals(0, pages()[0].like_count)
        assertEquals(null, server.store.find("collects", "story_id", "1"))
    }

    @Test
    fun characterDetailShowsTheStoryTogglesTheCollectionAndStartsTheChat() {
        server.logIn()
        val activity = detail("1")
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals("关于Ta", titles[0])
        assertTrue(titles[1].startsWith("剧情("))
        assertEquals("讨论", titles[2])
        assertEquals("林夏", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("创作者 | 星河写手", activity.findViewById<TextView>(R.id.tvNick).text.toString())

        Screens.tap(activity.findViewById<ImageView>(R.id.ivLikeButton))
        idleUntil { server.store.find("collects", "story_id", "1") != null }
        // The detail reloads after collecting, so the next tap un-collects.
        idle(1000)
        Screens.tap(activity.findViewById<ImageView>(R.id.ivLikeButton))
        idleUntil { server.store.find("collects", "story_id", "1") == null }

        forgetStarted()
        Screens.tap(activity.findViewById<android.view.View>(R.id.llChat))
        val started = idleUntilStarted(activity)
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("1", started.getStringExtra("storyId"))
        assertEquals("character_101", started.getStringExtra("conversationId"))
    }

    @Test
    fun groupStoryOpensTheGroupChatAndPrivateOrTeenModeShowLessOfTheStory() {
        server.logIn()
        val group = detail("3")
        val tabs = group.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("群聊", "讨论"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        forgetStarted()
        Screens.tap(group.findViewById<android.view.View>(R.id.llChat))
        assertEquals(GroupChatActivity::class.java.name, idleUntilStarted(group).component!!.className)

        // Another user's private story is not found, so no tab is built.
        val intent = Intent(RuntimeEnvironment.getApplication(), CharacterDetailActivity::class.java).putExtra("story_id", "5")
        val hidden = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle(500)
        assertEquals(0, hidden.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        // Teen mode keeps only the description tab and hides the like button.
        MMKV.defaultMMKV().encode("teen_mode_main", true)
        val teen = detail("1")
        assertEquals(1, teen.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertFalse(teen.findViewById<ImageView>(R.id.ivLikeButton).isShown)
        MMKV.defaultMMKV().encode("teen_mode_main", false)
    }

    @Test
    fun categoryScreenAppendsTheNextPageOnLoadMore() {
        server.logIn()
        // Twelve more public stories in category 2: thirteen, a full first page and three more.
        for (i in 1..12) {
            server.store.insert("stories", server.store.byId("stories", "2").deepCopy().apply { addProperty("id", "${20 + i}"); addProperty("title", "新作$i") })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeCardDetailActivity::class.java).putExtra("id", "2")
        val activity = Robolectric.buildActivity(HomeCardDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val cards = { ((list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[1] as CardMainAdapter).items }
        idleUntil { cards().size == 10 }
        // Scrolled to the end, then dragged further up: the screen asks for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { !list.canScrollVertically(1) }
        dragUp(activity.findViewById<SmartRefreshLayout>(R.id.smartRefresh))
        idleUntil(10_000, Duration.ofMillis(50)) { cards().size > 10 }
        idle(500)
        assertEquals(13, cards().size)
        assertEquals(13, cards().map { it.story_id }.toSet().size)
    }

    /** A finger's drag from low on [view] to high on it. */
    private fun dragUp(view: android.view.View) {
        val t = android.os.SystemClock.uptimeMillis()
        val x = view.width / 2f
        val event = { dt: Long, action: Int, y: Float -> view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x, view.height * y, 0)) }
        event(0, android.view.MotionEvent.ACTION_DOWN, 0.8f)
        for (i in 1..10) event(i * 16L, android.view.MotionEvent.ACTION_MOVE, 0.8f - i * 0.06f)
        event(176, android.view.MotionEvent.ACTION_UP, 0.2f)
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        idleUntil { System.currentTimeMillis() > end }
    }

    /** Forgets the screens started so far (the log-in's own next step among them). */
    private fun forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    private fun idleUntilStarted(activity: FragmentActivity): Intent {
        var started: Intent? = null
        idleUntil {
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        return started!!
    }
}
