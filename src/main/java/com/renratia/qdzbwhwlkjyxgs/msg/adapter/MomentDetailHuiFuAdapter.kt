/*
 * Lists replies under a moment as single styled lines. Each line holds the speaker's name, an
 * optional " 回复 " plus target name, then "：" and the content; names are coloured by actor type,
 * and actor type 1 is shown as 我. One row can be marked activated at a time. The activatedPosition
 * setter refreshes only the rows that gain or lose that state, and onBindViewHolder reads it back
 * into itemView.isActivated.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCircleFriendReplyBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.replyTo
import com.chad.library.adapter4.BaseQuickAdapter

class MomentDetailHuiFuAdapter : BaseQuickAdapter<Comment, MomentDetailHuiFuAdapter.ReplyViewHolder>() {

    class ReplyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCircleFriendReplyBinding =
            AdapterCircleFriendReplyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 means no row is activated. Changing from 2 to 5 refreshes rows 2 and 5, while assigning
     * the same value again returns at once. A position outside 0 until itemCount is still stored
     * but triggers no refresh.
     */
    var activatedPosition: Int = -1
        set(value) {
            val oldPosition = field
            if (oldPosition == value) return
            field = value
            if (oldPosition in 0 until itemCount) {
                notifyItemChanged(oldPosition)
            }
            if (value in 0 until itemCount) {
                notifyItemChanged(value)
            }
        }

    /**
     * Refreshes only the previously activated row, because -1 lies outside the valid range.
     */
    fun clearActivatedPosition() {
        activatedPosition = -1
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int, data: Comment?) {
        // Runs before the null check, so a recycled holder gets the correct activated state even
        // for a null item.
        holder.itemView.isActivated = position == activatedPosition
        if (data == null) {
            holder.binding.tvReplyContent.text = ""
            return
        }

        val spannable = SpannableStringBuilder()
        val selfText = "我"

        val actorName = if (data.actor_type == 1) selfText else data.actor.name
        appendColoredName(spannable, actorName, data.actor_type)

        // 对话评论 -> 这条评论是对别人的回复
        data.reply_to?.let { replyTarget: replyTo ->
            val targetName = if (replyTarget.actor_type == 1) selfText else replyTarget.name
            spannable.append(" 回复 ")
            appendColoredName(spannable, targetName, replyTarget.actor_type)
        }

        spannable.append("：")
            .append(data.content)

        holder.binding.tvReplyContent.text = spannable
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ReplyViewHolder {
        return ReplyViewHolder(parent)
    }

    private fun appendColoredName(
        spannable: SpannableStringBuilder,
        name: String,
        actorType: Int
    ) {
        // The span runs from the length before appending to the length after, so it covers exactly
        // the name. For example, after "我 回复 " (length 5), a three-character name is coloured from
        // 5 to 8. Actor type 2 gets color_purple, and every other value gets color_61B3DC.
        val start = spannable.length
        spannable.append(name)
        val colorRes = if (actorType == 2) R.color.color_purple else R.color.color_61B3DC
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        private const val ACTOR_TYPE_USER = 1
        private const val ACTOR_TYPE_ROLE = 2
    }
}
