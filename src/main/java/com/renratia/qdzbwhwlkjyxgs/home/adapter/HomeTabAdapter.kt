/*
 * Shows home tab story cards, each with a Glide-loaded cover, a title, a chat count, a description
 * and a nested list of labels. The holder gives each card's inner RecyclerView a flexbox layout.
 * onCreateViewHolder attaches a pool shared by all cards. onBindViewHolder then fills the card and
 * hands its labels to a label adapter. Clicking any label reports the card's story_id through
 * onLabelClick, not the label itself.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.chad.library.adapter4.BaseQuickAdapter

class HomeTabAdapter(var onLabelClick: ((String)->Unit)) : BaseQuickAdapter<Item8,HomeTabAdapter.VH>() {
    /**
     * One pool for every card's inner label list, so label views that scroll off one card can be
     * reused by another card instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    class VH(parent:ViewGroup,val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_recommend,parent,false)) : RecyclerView.ViewHolder(view){
        val ivIcon: RoundImageView = view.findViewById(R.id.ivIcon)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvChatCount: TextView = view.findViewById(R.id.tvChatCount)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val tvContent: TextView = view.findViewById(R.id.tvContent)

        init {
            // Flex layout for the label list
            val layoutManager = FlexboxLayoutManager(recyclerView.context)
            layoutManager.setFlexDirection(0)
            layoutManager.setFlexWrap(1)
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(false)
            // The inner list takes no part in nested scrolling, so scroll gestures are left to the
            // outer list.
            recyclerView.isNestedScrollingEnabled = false
        }

    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeTabAdapter.VH {
        return VH(parent).apply {
            recyclerView.setRecycledViewPool(viewPool)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Item8?) {
        item?.let {
            Glide.with(holder.itemView.context).load(it.cover).into(holder.ivIcon)
            holder.tvChatCount.text = it.chat_count
            holder.tvTitle.text = it.title
            holder.tvContent.text = it.description

            // A recycled card keeps the label adapter from its first bind, so later binds only
            // swap the list instead of building a new adapter.
            val homeLabelAdapter  = if(holder.recyclerView.adapter is HomeLabelAdapter)  (holder.recyclerView.adapter as HomeLabelAdapter) else HomeLabelAdapter().also { holder.recyclerView.adapter = it }
            homeLabelAdapter.submitList(it.label)
            // This is set again on every bind so the closure captures the story_id of the item now
            // shown, not that of an earlier item bound to this recycled card.
            homeLabelAdapter.setOnItemClickListener { _, _, _ ->
                onLabelClick.invoke(it.story_id)
            }
        }
    }
}
