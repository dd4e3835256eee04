/*
 * Binds ItemSectionsAll entries into cards that show a cover, a title, a chat count, an italic
 * description led by an inline icon, and a block of labels that wraps onto new lines. Each holder
 * owns a NewLabelAdapter that is set up once on a flexbox layout. Binds only submit the labels and
 * reattach the click listener. All label lists share one pool of recycled views owned by this
 * adapter. A tap on any label reports the item's story_id.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCardMainBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.ItemSectionsAll

class FindSectionsAllNormalAdapter(var onLabelClick: (String) -> Unit) :
    BaseQuickAdapter<ItemSectionsAll, FindSectionsAllNormalAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCardMainBinding = AdapterCardMainBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One per holder, created once and reused across binds.
         */
        val adapterLabel = NewLabelAdapter()

        init {
            binding.recyclerView.run {
                layoutManager = FlexboxLayoutManager(context).apply {
                    setFlexDirection(FlexDirection.ROW)
                    setFlexWrap(FlexWrap.WRAP)
                }
                adapter = adapterLabel
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
        }
    }

    private val viewPool = RecyclerView.RecycledViewPool()

    // 绑定数据
    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int, all: ItemSectionsAll?) {
        if (null == all)
            return

        viewHolder.binding.run {
            Glide.with(viewHolder.itemView.context).load(all.cover).into(ivIcon)

            tvName.text = all.title
            tvChatCount.text = all.chat_count

            val str = all.description
            // An ideographic space is added in front as a one-character slot for the icon, so the
            // description starts at index 1. For example, "abc" becomes length 4, with the icon on
            // [0,1) and the style on [1,4).
            val spannableString = SpannableStringBuilder("\u3000" + str)
            val drawable = ContextCompat.getDrawable(context, R.mipmap.home_title_icon)
            // If the drawable cannot be loaded, the text is shown without the icon, but the
            // leading space stays.
            if (drawable != null) {
                // The drawable needs bounds before ImageSpan can draw it, and its intrinsic size
                // is used here.
                drawable.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (str.isNotEmpty()) {
                // 2 is the value of Typeface.ITALIC. The check on an empty description avoids the
                // range [1,1), a zero-length span that exclusive-exclusive spans do not allow.
                spannableString.setSpan(StyleSpan(2), 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvDescription.text = spannableString
        }
        // Labels are replaced on each bind. The listener below is also reset each time, so it
        // reports this item's story_id whichever label is tapped.
        viewHolder.adapterLabel.submitList(all.label)
        // onClick
        viewHolder.adapterLabel.setOnItemClickListener { _, _, _ ->
            onLabelClick.invoke(all.story_id)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent).apply {
            // Every card's label list is given the same pool.
            this.binding.recyclerView.setRecycledViewPool(viewPool)
        }
    }

}
