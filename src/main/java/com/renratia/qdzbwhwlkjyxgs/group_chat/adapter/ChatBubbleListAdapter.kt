/*
 * Binds bubble-style rows, each with a title, a status or price label, a selection highlight and a
 * style image. The label comes from the bubble's type, member-free flag, id and exchange state, in
 * that order of precedence. The image is loaded as a bitmap, and its width is set from its aspect
 * ratio. Each holder keeps its own Glide target in bubbleTarget, so the next bind of that holder
 * can cancel the earlier load. Selection comes from the bean's own select flag rather than from
 * adapter state.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatBubbleListBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ItemBubble
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter

class ChatBubbleListAdapter : BaseQuickAdapter<ItemBubble, ChatBubbleListAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bubble: ItemBubble?) {
     holder.binding.tvTitle.text=bubble?.name
        val isMember=bubble?.is_member_free
        val isExchanged=bubble?.is_exchanged
        val id=bubble?.id
        val bubbleType=bubble?.bubble_type
        // Type 2 is checked first, so it wins over membership, a free id or an exchange. The when
        // below takes the first true case: member-free, then an id of "0", then the priced case.
        if (bubbleType==2){
            holder.binding.tvLabel.text="已获取"
            holder.binding.tvLabel.setTextColor(Color.parseColor("#75C7F0"))
            holder.binding.tvTime.visibility=View.GONE
        }else{
            when{
                isMember==true->{
                    holder.binding.tvLabel.text="极昼会员免费使用"
                    holder.binding.tvLabel.setTextColor(Color.parseColor("#75C7F0"))
                    holder.binding.tvTime.visibility=View.GONE

                }
                // The id is compared as the string "0", so a different spelling of zero falls to
                // the priced branch.
                id=="0"->{
                    holder.binding.tvLabel.text="免费"
                    holder.binding.tvTime.visibility=View.GONE
                }else->{
                   // num is read only here. An unexchanged bubble shows num followed by a currency
                   // suffix and makes tvTime visible with the unlock-period text. An exchanged
                   // bubble shows end_time after the label prefix and hides tvTime.
                   val num=bubble?.num
                    if (isExchanged==true){
                        holder.binding.tvTime.visibility=View.GONE
                        holder.binding.tvLabel.text="有效至"+bubble?.end_time
                        holder.binding.tvLabel.setTextColor(Color.parseColor("#75C7F0"))
                    }else{
                        holder.binding.tvTime.visibility=View.VISIBLE
                        holder.binding.tvTime.text="解锁1个月"
                        holder.binding.tvLabel.text="$num"+"极钻"
                        holder.binding.tvLabel.setTextColor(Color.parseColor("#A4A4A6"))
                    }
                }
            }
        }
        // The caller must update select and notify the row to move the highlight. Both branches
        // set the background and ivSelect, so a recycled row never keeps the other state.
        if (bubble?.select==true){
            holder.binding.clParent.setBackgroundResource(R.drawable.identity_select_shape)
            holder.binding.ivSelect.visibility = View.VISIBLE
        }else{
            holder.binding.clParent.setBackgroundResource(R.drawable.black_16_shape)
            holder.binding.ivSelect.visibility = View.GONE
        }
        // Each bind clears the holder's previous load before starting a new one into an anonymous
        // target, so an earlier load cannot resize or fill this holder's ivUrl.
        holder.bubbleTarget?.let { Glide.with(holder.itemView.context).clear(it) }
        // into() returns the same target object, and it is stored so the next bind of this holder
        // can clear it.
        holder.bubbleTarget = Glide.with(holder.itemView.context)
            .asBitmap()
            .load(bubble?.style_url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Keeps the bitmap's aspect ratio at a fixed height of 50dp
                    val hwRatio = resource.width.toFloat()/resource.height
                    // Only the width is changed, so ivUrl keeps whatever height its layout gives
                    // it.
                    val params = holder.binding.ivUrl.layoutParams
                    params.width = (50.dp * hwRatio).toInt()
                    holder.binding.ivUrl.layoutParams = params
                    holder.binding.ivUrl.setImageBitmap(resource)
                }

                // The bitmap is released here, so ivUrl shows the placeholder after the load is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.binding.ivUrl.setImageDrawable(placeholder)
                }


                // Only CustomTarget's default handling runs here, and no error drawable is put on
                // ivUrl.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })

    }
    class VH(
        parent: ViewGroup,
        val binding: AdapterChatBubbleListBinding = AdapterChatBubbleListBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
    ) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind. After that it holds the target of this holder's latest
         * style_url load.
         */
        var bubbleTarget: CustomTarget<Bitmap>? = null
    }
}
