/*
 * Fetches the chat config for the current storyId and applies it to the fragment. It shows or
 * hides the diary and moment entries, then sets the diary, moment, character status and dating red
 * dots.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import kotlinx.coroutines.coroutineScope

suspend fun IMMsgListFragment.FragmentOneChatFuncation.getConfigData() {
    coroutineScope {
        val response = Post<ChatAA>("/api/chat/getConfig") {
            json("story_id" to storyId)
        }.await()

        val diaryShow = response.diary_show
        val hasRedDot = response.diary_reminder.has_red_dot

        binding.tvRiji.visibility = if (diaryShow) View.VISIBLE else View.GONE
        // has_red_dot is an integer flag, and only the value 1 shows the dot; any other value
        // hides it.
        setDiaryRedDotVisible(hasRedDot == 1)


        val monentShow = response.moment_show
        val hasRedDot2 = response.moment_reminder.has_red_dot

        binding.clCircle.visibility = if (monentShow) View.VISIBLE else View.GONE
        setMomentRedDotVisible(hasRedDot2 == 1)


        val hasRedDot3 = response.character_status_reminder.has_red_dot

        setStatusRedDotVisibile(hasRedDot3 == 1)


        val dating_reminder = response.dating_reminder

        // Dating reminder is optional in the config response
        dating_reminder?.let {
            val hasRedDot4 = dating_reminder.has_red_dot
            // When dating_reminder is null, this is skipped, and the dating dot keeps its previous
            // state instead of being hidden.
            setYuehuiRedDotVisibile(hasRedDot4 == 1)

        }


    }
}
