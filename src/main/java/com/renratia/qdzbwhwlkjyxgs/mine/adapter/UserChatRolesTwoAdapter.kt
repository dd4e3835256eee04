/*
 * Lists created roles so the user can pick one, using the same row layout and selection rules as
 * the invited-role list. Rows with invited == 1 are disabled and show a blue leave-time label,
 * while the other rows show one fixed grey label. The pick is kept as a conversation_id, so it
 * follows the item rather than its position.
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
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Created
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class UserChatRolesTwoAdapter : BaseQuickAdapter<Created, UserChatRolesTwoAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: AdapterUserChatRolesBinding = AdapterUserChatRolesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    private var selectedConversationId: String? = null

    /**
     * Gives null if no current item carries the stored id or if only an invited row does.
     */
    val selectedItem: Created?
        get() = items.firstOrNull { it.conversation_id == selectedConversationId && it.invited != 1 }

    /**
     * Example: row 1 is picked and selectItem(4) is called, so rows 1 and 4 are redrawn and it
     * returns true. Repeating the call, or passing an invited row or a position with no item,
     * returns false with no redraw.
     */
    fun selectItem(position: Int): Boolean {
        val item = getItem(position) ?: return false
        if (item.invited == 1 || item.conversation_id == selectedConversationId) {
            return false
        }
        // The old row has to be found before the id changes, otherwise its check mark would stay
        // on screen.
        val preSelectedIndex = items.indexOfFirst { it.conversation_id == selectedConversationId }
        selectedConversationId = item.conversation_id
        if (preSelectedIndex != -1) {
            notifyItemChanged(preSelectedIndex)
        }
        notifyItemChanged(position)
        return true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: Created?) {
        holder.binding.tvTitle.text = bean?.nickname
        Glide.with(context).load(bean?.avatar)
            .circleCrop()
            .into(holder.binding.ivHead)
        val invited = bean?.invited
        val enableItem = bean != null && (invited == null || invited != 1)
        holder.itemView.isEnabled = enableItem
        // Passing resource 0 clears the check image, so recycled rows do not keep an old mark.
        holder.binding.ivSelect.setImageResource(if (enableItem && bean?.conversation_id == selectedConversationId) R.mipmap.gray_sel else 0)
        val tvCircleText = holder.binding.tvCircleText
        val tvLabel = holder.binding.tvLabel
        if (invited == null || invited != 1) {
            tvCircleText.visibility = View.GONE
            tvLabel.text = "与你聊过"
            tvLabel.setTextColor(Color.parseColor("#777777"))
        } else {
            tvCircleText.visibility = View.VISIBLE
            // expires_at is scaled by 1000 before formatting, so for example 45 becomes 45000.
            tvLabel.text = "${TimeUtils.formatYMDHM(1000 * bean?.expires_at!!)} 离开"
            tvLabel.setTextColor(Color.parseColor("#75C7F0"))
        }
    }
}
