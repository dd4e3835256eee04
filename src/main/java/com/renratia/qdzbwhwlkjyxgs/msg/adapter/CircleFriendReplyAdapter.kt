/*
 * Renders each reply as one styled line: the actor name, an optional reply-target name after a
 * connector, then a colon and the content. Names are colored by actor type, and actor type 1 is
 * shown as a fixed self label. The adapter also tracks one activated row, which the parent adapter
 * sets from its stored long-press state.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCircleFriendReplyBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment

import com.chad.library.adapter4.BaseQuickAdapter

class CircleFriendReplyAdapter : BaseQuickAdapter<Comment, CircleFriendReplyAdapter.ReplyViewHolder>() {

    companion object {

        private const val ACTOR_TYPE_USER = 1
        private const val ACTOR_TYPE_ROLE = 2

    }

    private var activatedPosition = -1

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = ReplyViewHolder(parent)

    override fun onBindViewHolder(
        holder: ReplyViewHolder,
        position: Int,
        item: Comment?
    ) {
        // Set before the null check so every bound row, including an empty one, matches the
        // current activation and drops any stale highlight from recycling.
        holder.itemView.isActivated = position == activatedPosition
        if (item == null) {
            holder.binding.tvReplyContent.text = ""
            return
        }

        val content = SpannableStringBuilder()
        appendColoredName(
            builder = content,
            name = if (item.actor_type == ACTOR_TYPE_USER) "我" else item.actor.name,
            actorType = item.actor_type
        )

        item.reply_to?.let { target ->
            val targetName = if (target.actor_type == ACTOR_TYPE_USER) "我" else target.name
            content.append(" 回复 ")
            appendColoredName(
                builder = content,
                name = targetName,
                actorType = target.actor_type
            )
        }

        content.append("：")
            .append(item.content)
        holder.binding.tvReplyContent.text = content
    }

    fun setActivatedPosition(position: Int) {
        // Setting the same position again triggers no refresh.
        if (activatedPosition == position) return
        val previousPosition = activatedPosition
        activatedPosition = position
        // Only positions inside the list are refreshed. For example, moving from 2 to -1 refreshes
        // row 2 alone.
        if (previousPosition in 0..<itemCount) {
            notifyItemChanged(previousPosition)
        }
        if (position in 0..<itemCount) {
            notifyItemChanged(position)
        }
    }

    fun clearActivatedPosition() {
        setActivatedPosition(-1)
    }

    private fun appendColoredName(
        builder: SpannableStringBuilder,
        name: String,
        actorType: Int
    ) {
        // The span covers only the name just appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended afterwards, such as the connector and the colon, from taking on the color.
        val start = builder.length
        builder.append(name)
        // Actor type 2 gets purple, and every other type, including the user, gets the default
        // name color.
        val colorRes = if (actorType == ACTOR_TYPE_ROLE) {
            R.color.color_purple
        } else {
            R.color.color_61B3DC
        }
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    class ReplyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCircleFriendReplyBinding
        = AdapterCircleFriendReplyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
