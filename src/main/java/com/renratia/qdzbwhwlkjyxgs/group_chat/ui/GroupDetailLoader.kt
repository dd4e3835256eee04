/*
 * Fetches one story's details by id and copies them into the group-chat creation screen's fields
 * and views. The server reply sets the URL fields that later code reads, fills the image views,
 * text inputs, label list and privacy state, and rebuilds the member list. That member list feeds
 * two adapters. Callers must run this in a coroutine. Every screen update happens only after the
 * request has finished.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

internal suspend fun GroupChatCreatePlatformUI.loadDetail(scope: CoroutineScope, itemId: String) {
    // Sends a JSON body holding only the id (see addIdParam). await suspends until the reply is
    // parsed into a StoryDetailBean.
    val detailBean = scope.Post<StoryDetailBean>("/api/story/detail") {
        addIdParam(itemId)
    }.await()
    productId = detailBean.work_type.toString()
    chatUrl = detailBean.chat_url
    detailUrl = detailBean.detail_url
    // An avatar that is null or empty falls back to the cover image.
    avatarUrl = detailBean.avatar?.takeIf { it.isNotEmpty() } ?: detailBean.cover
    // Both edit URLs reuse chat_url rather than a field of their own.
    editDetailOnlineUrl = detailBean.chat_url
    editCircleOnlineUrl = detailBean.chat_url

    binding.reDisplay.visibility = View.VISIBLE
    binding.clPhoto.visibility = View.VISIBLE
    // Each image loads only when its URL is non-null and non-empty; otherwise the view keeps what
    // it showed before.
    chatUrl?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.ivOne) }
    detailUrl?.takeIf { it.isNotEmpty() }?.let { Glide.with(this).load(it).into(binding.ivTwo) }
    avatarUrl?.takeIf { it.isNotEmpty() }?.let {
        Glide.with(this).load(it).circleCrop().into(binding.ivThree)
    }

    detailBean.title?.takeIf { it.isNotEmpty() }?.let { text ->
        binding.etGroupTitle.setText(text)
        // min keeps the cursor inside the text and caps it: a 15-character title puts the cursor
        // at 10, and a 4-character one at 4.
        binding.etGroupTitle.setSelection(min(text.length, 10))
    }
    detailBean.setting?.takeIf { it.isNotEmpty() }?.let { text ->
        binding.etSD.setText(text)
        binding.etSD.setSelection(min(text.length, 2000))
    }
    detailBean.description?.takeIf { it.isNotEmpty() }?.let { text ->
        binding.etJJ.setText(text)
        binding.etJJ.setSelection(min(text.length, 300))
    }

    // The labels are set in the adapter, and the counter receives their count plus the "/5"
    // suffix.
    val labels = detailBean.label
    adapterNormal.submitList(labels)
    CommonUtils.setLabelText(labels.size, "/5", binding.tvCountZPBQ)

    // Assigned before setPermission so that it reads the value just loaded.
    is_private = detailBean.is_private
    setPermission()

    // Cleared first so that loading twice does not duplicate members.
    listGroupMember.clear()
    for (member in detailBean.characters) {
        listGroupMember.add(
            MyGroupMemberBean(
                member.avatar,
                member.nickname,
                member.character_id,
                member.weigh,
                member.prologue
            )
        )
    }
    adapterGroupMemberNormal.submitList(listGroupMember)
    // sortedBy returns a new list sorted ascending by weigh, so reordering this adapter leaves
    // listGroupMember's order alone.
    adapterMemberKCB.submitList(listGroupMember.sortedBy { it.weigh }.toMutableList())
    // At GROUP_MEMBER_MAX members the footer adapter is emptied; GroupMemberClickListener refills
    // it once a member is removed.
    if (adapterGroupMemberNormal.itemCount == GROUP_MEMBER_MAX) {
        adapterGroupMemberFoot.submitList(null)
    }
    binding.tvKCBLabel.visibility = View.VISIBLE

    setProductSelectView()
}

private fun BodyRequest.addIdParam(itemId: String) {
    json(Pair("id", itemId))
}
