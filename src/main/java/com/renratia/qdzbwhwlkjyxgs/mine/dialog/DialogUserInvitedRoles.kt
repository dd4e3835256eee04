/*
 * Shows a bottom sheet for picking one role to invite, with a tab for roles chatted with recently
 * and a tab for roles the user created. newInstance stores one callback per tab. onViewCreated
 * attaches the adapter and buttons, then requests both candidate lists from the server. When the
 * reply arrives, both lists are stored and the current tab is redrawn. Commit sends the adapter's
 * selected item to the callback that matches its type. With no selection it shows a toast and
 * keeps the sheet open.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.drake.net.Post
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUserCircleInvitedRolesBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.UserChatRolesAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Created
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Recent
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInvitedRole
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInvitedRolesCircleBean
import app.launch.launchInDispatcher
import app.oaid.ToastUtil

class DialogUserInvitedRoles : BottomSheetDialogFragment() {
    private lateinit var binding: DialogUserCircleInvitedRolesBinding
    /**
     * These callbacks are set only through newInstance and are not kept in a bundle. A sheet the
     * system recreates therefore has them null, and commit then closes it without notifying
     * anyone.
     */
    private var onCommitChat: Function1<UserInvitedRole, Unit>? = null
    private var onCommitCreate: Function1<UserInvitedRole, Unit>? = null
    private val adapter = UserChatRolesAdapter()
    /**
     * The open tab is remembered so the fetch result redraws whichever tab the user switched to
     * while waiting.
     */
    private var mode = MODE_RECENT
    /**
     * Both lists stay empty until the request returns, so a tab tapped before then shows its
     * no-data text.
     */
    private var recentRoles: List<Recent> = emptyList()
    private var createdRoles: List<Created> = emptyList()

    companion object {
        private const val MODE_RECENT = 0
        private const val MODE_CREATED = 1

        fun newInstance(onCommitChat: Function1<UserInvitedRole, Unit>, onCommitCreate: Function1<UserInvitedRole, Unit>): DialogUserInvitedRoles {
            return DialogUserInvitedRoles().apply {
                this.onCommitChat = onCommitChat
                this.onCommitCreate = onCommitCreate
            }
        }
    }

    private fun getData() {
        launchInDispatcher {
            val roles = Post<UserInvitedRolesCircleBean>("/api/moments/invitations/candidates").await()
            // Both lists are replaced together from one response, then showMode reads the stored
            // mode instead of assuming the recent tab.
            recentRoles = roles.recent
            createdRoles = roles.created
            showMode(mode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Tapping a row only marks it in the adapter; a role is submitted only through tvCommit.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectItem(position)
        }

        binding.ivCancel.setOnClickListener { dismiss() }
        binding.tvCommit.setOnClickListener { commitSelectedRole() }
        binding.tvChat.setOnClickListener { showMode(MODE_RECENT) }
        binding.tvCreate.setOnClickListener { showMode(MODE_CREATED) }
        getData()
    }

    private fun commitSelectedRole() {
        // The selected item's runtime type picks the callback: Recent goes to onCommitChat and
        // Created goes to onCommitCreate.
        when (val selected = adapter.selectedItem) {
            is Recent -> onCommitChat?.invoke(selected)
            is Created -> onCommitCreate?.invoke(selected)
            null -> {
                ToastUtil.show("请先选中一个角色")
                return
            }
        }
        // Reached for any non-null selection, even when the matching callback is null.
        dismiss()
    }

    private fun showMode(mode: Int) {
        this.mode = mode
        val showRecent = mode == MODE_RECENT
        updateTabStyle(showRecent)
        // Exactly one of the list or the no-data text is visible, decided by whether the chosen
        // list is empty.
        val data = if (showRecent) recentRoles else createdRoles
        adapter.setStatus(showRecent)
        adapter.submitList(data)
        binding.recyclerView.isVisible = data.isNotEmpty()
        binding.tvNoData.isVisible = data.isEmpty()
        binding.tvNoData.text = if (showRecent) "暂无聊过的角色" else "暂无创建的角色"
    }

    /**
     * The two tabs always get opposite drawables and colors, so one looks active and the other
     * inactive.
     */
    private fun updateTabStyle(showRecent: Boolean) {
        binding.tvChat.setBackgroundResource(
            if (showRecent) R.drawable.user_circle_chat_shape else R.drawable.user_circle_chat_shape_two
        )
        binding.tvChat.setTextColor(Color.parseColor(if (showRecent) "#75C7F0" else "#C8C6C9"))
        binding.tvCreate.setBackgroundResource(
            if (showRecent) R.drawable.user_circle_chat_shape_two else R.drawable.user_circle_chat_shape
        )
        binding.tvCreate.setTextColor(Color.parseColor(if (!showRecent) "#75C7F0" else "#C8C6C9"))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onViewCreated uses this binding, so it must be inflated here first.
        binding = DialogUserCircleInvitedRolesBinding.inflate(inflater, container, false)
        return binding.root
    }

}
