/*
 * RecyclerView adapter for Item8 cards, each holding a cover, title, chat count, description and a
 * nested horizontal list of labels. All nested lists created by this adapter share one
 * RecycledViewPool, and each bind reuses the row's HomeLabelAdapter when present, only submitting
 * the new label list. A tap on any label reports the card's story_id through onLabelClick, not the
 * label itself.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCardMainBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.LabelItemDecoration
import com.chad.library.adapter4.BaseQuickAdapter

class CardMainAdapter(
    var onLabelClick: (String) -> Unit, // 标签点击事件
) : BaseQuickAdapter<Item8, CardMainAdapter.MyViewHolder>() {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCardMainBinding = AdapterCardMainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Layout manager and decoration are set once per holder at creation, because the holder's
         * inner RecyclerView is reused across binds.
         */
        init {
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // 添加 ItemDecoration 来控制间隔
                if (itemDecorationCount == 0) { // 避免重复添加
                    addItemDecoration(LabelItemDecoration())
                }
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }
    }

    // 共享的 RecyclerView 池
    private val viewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val holder = MyViewHolder(parent)
        // 设置复用池
        holder.binding.recyclerView.setRecycledViewPool(viewPool)
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Item8?) {
        if (item == null) return
        Glide.with(holder.itemView.context).load(item.cover).into(holder.binding.ivIcon)
        holder.binding.tvName.text = item.title
        holder.binding.tvChatCount.setText(item.chat_count)
        holder.binding.tvDescription.text = item.description

        // 复用已有的 HomeLabelAdapter，只更新列表数据
        val labelList = item.label
        var mAdapter = holder.binding.recyclerView.adapter as? HomeLabelAdapter
        if (mAdapter != null) {
            mAdapter.submitList(labelList)
        } else {
            mAdapter = HomeLabelAdapter()
            holder.binding.recyclerView.adapter = mAdapter
            mAdapter.submitList(labelList)
        }
        // The listener is set again on every bind so the lambda captures the current item;
        // otherwise a reused adapter would report the story_id of an earlier card.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onLabelClick.invoke(item.story_id)
        }

    }
}
