/*
 * Lists chat roles so the user can pick one. Rows with invited == 1 are disabled, show a blue
 * leave-time label and cannot be picked, while other rows show a grey label that depends on
 * setStatus. The pick is stored as a conversation_id, not a position: selectItem compares ids and
 * redraws the old and new rows, and selectedItem looks that id up in the current items.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterUserChatRolesBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInvitedRole
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class UserChatRolesAdapter : BaseQuickAdapter<UserInvitedRole, UserChatRolesAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: AdapterUserChatRolesBinding = AdapterUserChatRolesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    private var selectedConversationId: String? = null
    /**
     * Read only in onBindViewHolder, so it picks which of the two grey label texts a non-invited
     * row shows.
     */
    private var myShowRecent = false

    /**
     * Gives null when the stored id matches no current item or only an invited one, for example
     * after the items are replaced.
     */
    val selectedItem: UserInvitedRole?
        get() = items.firstOrNull { it.conversation_id == selectedConversationId && it.invited != 1 }

    /**
     * Example: row 0 is picked and selectItem(3) is called, so it finds index 0, stores row 3's
     * id, redraws rows 0 and 3 and returns true. Calling selectItem(3) again returns false and
     * changes nothing, as does a position with no item or an invited row.
     */
    fun selectItem(position: Int): Boolean {
        val item = getItem(position) ?: return false
        if (item.invited == 1 || item.conversation_id == selectedConversationId) {
            return false
        }
        // The old row is looked up before the id is overwritten, because afterwards it could no
        // longer be found to clear its check mark.
        val preSelectedIndex = items.indexOfFirst { it.conversation_id == selectedConversationId }
        selectedConversationId = item.conversation_id
        if (preSelectedIndex != -1) {
            notifyItemChanged(preSelectedIndex)
        }
        notifyItemChanged(position)
        return true
    }

    /**
     * The flag is only stored, so rows already on screen keep their label until they are bound
     * again.
     */
    fun setStatus(showRecent: Boolean) {
        myShowRecent = showRecent
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: UserInvitedRole?) {
        holder.binding.tvTitle.text = bean?.nickname
        Glide.with(context).load(bean?.avatar)
            .circleCrop()
            .into(holder.binding.ivHead)
        val invited = bean?.invited
        val enableItem = bean != null && (invited == null || invited != 1)
        holder.itemView.isEnabled = enableItem
        holder.binding.ivSelect.setImageResource(if (enableItem && bean?.conversation_id == selectedConversationId) R.mipmap.gray_sel else 0)
        val tvCircleText = holder.binding.tvCircleText
        val tvLabel = holder.binding.tvLabel
        if (invited == null || invited != 1) {
            tvCircleText.visibility = View.GONE
            if (myShowRecent) {
                tvLabel.text = "与你聊过"
            } else {
                tvLabel.text = "我创建的"
            }
            tvLabel.setTextColor(Color.parseColor("#777777"))
        } else {
            tvCircleText.visibility = View.VISIBLE
            // expires_at is multiplied by 1000 before formatting, so for example 90 becomes 90000.
            tvLabel.text = "${TimeUtils.formatYMDHM(1000 * bean?.expires_at!!)} 离开"
            tvLabel.setTextColor(Color.parseColor("#75C7F0"))
        }
    }
}
