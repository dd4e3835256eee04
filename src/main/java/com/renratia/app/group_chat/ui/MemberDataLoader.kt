/*
 * Loads the group members for the fragment's story by posting story_id. It stores the returned
 * i_name in the default MMKV under myself_group_chat_name and replaces the fragment's
 * charactersList with the returned characters.
 */
package com.renratia.app.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.Character
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadMemberData(
    scope: CoroutineScope,
    fragment: IMGroupMsgFragment,
    onLoaded: ((ArrayList<Character>) -> Unit)?
) {
    val bean: GroupChatConfigBean = scope.Post<GroupChatConfigBean>(HttpApiInterface.CHAT_GROUP_MEMBER_API) {
        addStoryIdParam(fragment)
    }.await()
    MMKV.defaultMMKV().encode("myself_group_chat_name", bean.i_name)
    fragment.charactersList = bean.characters
    // onLoaded is optional and gets the list only after it has been stored on the fragment.
    onLoaded?.invoke(fragment.charactersList)
}

private fun BodyRequest.addStoryIdParam(fragment: IMGroupMsgFragment) {
    json("story_id" to fragment.story_id)
}
