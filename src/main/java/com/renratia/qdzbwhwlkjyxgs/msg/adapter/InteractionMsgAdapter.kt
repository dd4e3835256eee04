/*
 * Renders interaction notifications as rows. Each row shows the actor's circle-cropped avatar, a
 * title whose nickname part is tinted, a friendly time, and a status icon plus optional content
 * picked by the numeric type. All binding happens in onBindViewHolder, and the holder inflates its
 * own layout from the parent.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterInteractionMsgBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemInteraction
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import app.helpers.ChatHelpers
import com.chad.library.adapter4.BaseQuickAdapter

class InteractionMsgAdapter : BaseQuickAdapter<ItemInteraction, InteractionMsgAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: AdapterInteractionMsgBinding = AdapterInteractionMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, data: ItemInteraction?) {
        val tvContent=holder.binding.tvContent
        val content=data?.contents
        val avatar=data?.actor?.avatar
        val title=data?.actor?.nickname
        /**
         * The message part is whatever ChatHelpers.concatStrings returns for a space and the
         * message text. A null message is passed as an empty string.
         */
        val message=ChatHelpers.concatStrings(" ",data?.message.orEmpty())
        Glide.with(holder.itemView.context).load(avatar).circleCrop().into(holder.binding.ivAvatar)
        val unit=title+message
        val spannableString = SpannableStringBuilder(unit)
        val color = ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.white_ef))
        /**
         * Only the first title.length characters, the nickname, get the white_ef colour. For
         * example, nickname "abc" tints indexes 0 to 2, and the message after it keeps the default
         * colour. EXCLUSIVE_EXCLUSIVE stops the span from spreading over text inserted at its
         * edges.
         */
        spannableString.setSpan(color, 0, title!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.tvTitle.text = spannableString

        if (data != null) {
            // last_event_at is multiplied by 1000 before TimeUtils.getFriendlyTime receives it, so
            // a stored 60 is passed as 60000.
            holder.binding.tvTime.text = TimeUtils.getFriendlyTime(data.last_event_at * 1000)
        }
        val ivStatus=holder.binding.ivStatus

        // Icon and content visibility depend on the interaction type
        when(data?.type){
            // Types 3, 4 and 6 take the zan icon, and types 1, 2, 7, 8 and 9 take the time icon;
            // all of these show the content text. Type 5 takes the care icon and hides the content
            // view, so no content text is set for it.
            3, 4, 6->{
                ivStatus.setImageResource(R.mipmap.interaction_msg_zan)
                tvContent.text=content
                tvContent.visibility=View.VISIBLE

            }
            2, 1->{
                ivStatus.setImageResource(R.mipmap.interaction_msg_time)
                tvContent.text=content
                tvContent.visibility=View.VISIBLE

            }
            5->{
                ivStatus.setImageResource(R.mipmap.interaction_msg_care)
                tvContent.visibility=View.GONE

            }
            8, 7, 9->{
                ivStatus.setImageResource(R.mipmap.interaction_msg_time)
                tvContent.text=content
                tvContent.visibility=View.VISIBLE

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
