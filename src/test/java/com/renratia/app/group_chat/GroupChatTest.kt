package com.renratia.app.group_chat

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.app.group_chat.ui.GroupAddMemberUI
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.renratia.app.group_chat.ui.GroupChatSetUI
import com.renratia.app.group_chat.ui.IMGroupMsgFragment
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.GroupMemberKCBAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ImApi

/** Group stories, their member cards, and the chat in the group with the members answering over IM. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest : GroupPlotSession() {

    private fun card(name: String, setting: String) = api("/api/character/add", "type" to "2", "nickname" to name,
        "avatar" to "https://img.example/$name.png", "gender" to "1", "personality" to "开朗", "setting" to setting)

    private fun groupStory(owner: String? = null, status: Int? = null): JsonObject {
        val members = JsonArray()
        for ((i, c) in listOf(card("阿明", "阿明是班长。喜欢篮球。"), card("小红", "小红爱读书。")).withIndex()) {
            members.add(JsonObject().apply { addProperty("id", c.get("id").asString); addProperty("weigh", i + 1); addProperty("text", "") })
        }
        val story = api("/api/story/add", "type" to "2", "title" to "放学后", "setting" to "教室", "description" to "两位同学", "characters" to members)
        val row = server.store.byId("stories", story.get("id").asString)
        owner?.let { row.addProperty("user_id", it) }
        status?.let { row.addProperty("status", it) }
        return story
    }

    /** Opens the group chat as the conversation list does: getConfig, then GroupChatActivity.actionStart. */
    private fun openGroupChat(storyId: String): IMGroupMsgFragment {
        val cfg = api("/api/group-chat/getConfig", "story_id" to storyId)
        val bubble = cfg.getAsJsonObject("chat_bubbles_url")
        val host = host()
        GroupChatActivity.actionStart(host, cfg.get("name").asString, cfg.get("story_remark").asString, cfg.get("chat_url").asString,
            cfg.get("conversation_id").asString, cfg.get("story_id").asString, "", "", cfg.get("im_group_id").asString,
            bubble.get("url").asString, bubble.get("frame_type").asInt, bubble.get("message_color").asString,
            bubble.get("ai_url").asString, bubble.get("ai_message_color").asString)
        val activity = Robolectric.buildActivity(GroupChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<IMGroupMsgFragment>().single()
    }

    @Test
    fun membersAnswerWhatIsSaidInTheGroup() {
        val fragment = openGroupChat(groupStory().get("id").asString)
        val received = { fragment.myChatMsgAdapter.items.filter { it.msg_direct == "RECEIVE" } }
        idleUntil { received().size == 2 }   // each member's opening line

        fragment.binding.etContent.setText("大家好呀")
        Screens.tap(fragment.binding.ivSend)
        idleUntil { received().size == 4 }
        assertListShown(fragment.binding.recyclerView, 5)

        val items = fragment.myChatMsgAdapter.items
        assertEquals("大家好呀", items.single { it.msg_direct == "SEND" }.content)
        val answers = received().drop(2)
        assertEquals(setOf("阿明", "小红"), answers.map { it.name }.toSet())
        assertTrue(answers.all { it.content.contains("大家好呀") })
        assertEquals("", fragment.binding.etContent.text.toString())
    }

    @Test
    fun aMessageOfAnotherChatStaysOutOfTheGroup() {
        val fragment = openGroupChat(groupStory().get("id").asString)
        val received = { fragment.myChatMsgAdapter.items.filter { it.msg_direct == "RECEIVE" } }
        idleUntil { received().size == 2 }
        ImApi.sendText(server, "character_8011", "1", "别的会话", json("avatar" to "a.png", "name" to "林夏"))
        fragment.binding.etContent.setText("大家好呀")
        Screens.tap(fragment.binding.ivSend)
        idleUntil { received().count { it.content.contains("大家好呀") } == 2 }
        assertTrue(received().none { it.content == "别的会话" })
    }

    @Test
    fun onlyTheMemberNamedWithAtAnswers() {
        val fragment = openGroupChat(groupStory().get("id").asString)
        val received = { fragment.myChatMsgAdapter.items.filter { it.msg_direct == "RECEIVE" } }
        idleUntil { received().size == 2 }
        fragment.binding.etContent.setText("@小红 你在看什么书")
        Screens.tap(fragment.binding.ivSend)
        idleUntil { received().size == 3 }
        Thread.sleep(300)
        idleUntil { true }
        assertEquals(listOf("小红"), received().drop(2).map { it.name })
    }

    @Test
    fun newMemberComesBackAsMemberData() {
        val ui = Robolectric.buildActivity(GroupAddMemberUI::class.java).setup().get()
        ui.coverUrl = "https://img.example/new.png"
        ui.binding.etName.setText("阿杰")
        ui.binding.etJSSD.setText("{{char}}是{{user}}的同桌。")
        ui.binding.etXingge.setText("爱笑")
        Screens.tap(ui.binding.btnSave)
        idleUntil { ui.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(ui).resultCode)
        val member = shadowOf(ui).resultIntent.getSerializableExtra("member_data") as CreateCharacterBean
        assertEquals("阿杰", member.nickname)
        assertEquals("https://img.example/new.png", server.store.byId("characters", member.id).get("avatar").asString)
    }

    @Test
    fun refusedWordsKeepTheMemberScreenOpenAndAreMarked() {
        val ui = Robolectric.buildActivity(GroupAddMemberUI::class.java).setup().get()
        ui.coverUrl = "https://img.example/new.png"
        ui.binding.etName.setText("赌博阿杰")
        ui.binding.etJSSD.setText("同桌")
        ui.binding.etXingge.setText("爱笑")
        Screens.tap(ui.binding.btnSave)
        idleUntil { (ui.binding.etName.text as Spanned).getSpans(0, 4, GroupAddMemberUI.BadWordCharacterSpan::class.java).isNotEmpty() }

        assertFalse(ui.isFinishing)
        val span = (ui.binding.etName.text as Spanned).getSpans(0, 4, GroupAddMemberUI.BadWordCharacterSpan::class.java).single()
        assertEquals(0, (ui.binding.etName.text as Spanned).getSpanStart(span))
        assertEquals(2, (ui.binding.etName.text as Spanned).getSpanEnd(span))
        assertTrue(server.store.table("characters").none { it.asJsonObject.get("nickname").asString.contains("阿杰") })
    }

    @Test
    fun storyMadeOfTwoMembersOpensItsGroupChat() {
        val ui = Robolectric.buildActivity(GroupChatCreatePlatformUI::class.java).setup().visible().get()
        for (name in listOf("阿明", "小红")) {
            val card = card(name, "$name 是同学。")
            Screens.tap(ui.binding.recyclerViewGroupMember.findViewHolderForAdapterPosition(ui.adapterGroupMemberNormal.itemCount)!!.itemView)
            val started = shadowOf(ui).nextStartedActivity
            assertEquals(GroupAddMemberUI::class.java.name, started.component!!.className)
            val bean = com.google.gson.Gson().fromJson(api("/api/character/detail", "id" to card.get("id").asString), CreateCharacterBean::class.java)
            shadowOf(ui).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("member_data", bean))
            idleUntil { true }
        }
        ui.binding.recyclerViewKCB.measure(0, 0)
        ui.binding.recyclerViewKCB.layout(0, 0, 1080, 4000)
        for (i in 0 until 2) {
            (ui.binding.recyclerViewKCB.findViewHolderForAdapterPosition(i) as GroupMemberKCBAdapter.VH).binding.etKCB.setText("开场白$i")
        }
        ui.chatUrl = "https://img.example/cover.png"
        ui.productId = "1"
        ui.adapterNormal.submitList(listOf(ItemLabel("1", "校园")))
        ui.binding.etGroupTitle.setText("放学后")
        ui.binding.etSD.setText("教室")
        ui.binding.etJJ.setText("两位同学")
        Screens.tap(ui.binding.btnSave)
        idleUntil { ui.isFinishing }

        val opened = shadowOf(ui).nextStartedActivity
        assertEquals(GroupChatActivity::class.java.name, opened.component!!.className)
        val story = server.store.table("stories").single { it.asJsonObject.get("title").asString == "放学后" }.asJsonObject
        assertEquals(listOf("开场白0", "开场白1"), story.getAsJsonArray("characters").map { it.asJsonObject.get("prologue").asString })
        assertTrue(opened.getStringExtra("im_group_id")!!.isNotEmpty())
    }

    @Test
    fun groupSettingsShowTheUsersIdentityAndKeepThePurificationSwitch() {
        val fragment = openGroupChat(groupStory().get("id").asString)
        Screens.tap(fragment.requireActivity().findViewById<View>(com.renratia.app.R.id.ivChatSet))
        val settings = Robolectric.buildActivity(GroupChatSetUI::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { settings.binding.tvIdentityName.text.toString() == "演示用户" }

        settings.binding.switchPurificationMsg.isPressed = true
        settings.binding.switchPurificationMsg.isChecked = true
        val row = server.store.byId("conversations", fragment.conversation_id)
        idleUntil { row.get("pure_mode").asInt == 1 }
    }

    @Test
    fun takenDownStoryOfAnotherUserLocksTheInput() {
        val fragment = openGroupChat(groupStory(owner = "2", status = 0).get("id").asString)
        idleUntil { fragment.binding.viewParent.visibility == View.VISIBLE }
        Screens.tap(fragment.binding.viewParent)
        idleUntil { fragment.childFragmentManager.findFragmentByTag("agent_lock_tag") != null }
    }
}
