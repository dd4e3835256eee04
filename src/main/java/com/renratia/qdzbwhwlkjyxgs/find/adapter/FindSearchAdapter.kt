/*
 * Binds search results (Item8) into rows that show a cover image, a title, a chat count, a
 * description and a horizontal strip of labels. Each row's label strip keeps one HomeLabelAdapter
 * across binds, and the outer adapter owns a single pool of recycled views that every row's strip
 * shares. Tapping any label sends the row's story_id, not the label text, to onLabelClick.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFindSearchBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.LabelItemDecoration

class FindSearchAdapter(var onLabelClick: (String) -> Unit) :
    BaseQuickAdapter<Item8, FindSearchAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterFindSearchBinding = AdapterFindSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.recyclerView.run {
                this.layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // The check keeps a second LabelItemDecoration off the strip if one is already
                // there.
                if (this.itemDecorationCount == 0)
                    addItemDecoration(LabelItemDecoration())
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }

    }

    /**
     * Shared by the label strips of all rows, so label views that scroll out of one row can be
     * reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    // 绑定数据
    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int, bean: Item8?) {
        // A null item returns early, so the holder keeps whatever it last showed.
        if (null == bean)
            return
        viewHolder.binding.run {
            Glide.with(viewHolder.itemView.context).load(bean.cover).into(ivIcon)
            tvName.text = bean.title
            tvChatCount.text = bean.chat_count

            val str = bean.description
            tvDescription.text = str

            //标签
            val labelAdapter = if (recyclerView.adapter is HomeLabelAdapter)
                recyclerView.adapter as HomeLabelAdapter
            else {
                // On the first bind of a holder, no label adapter is attached yet, so one is
                // created and attached. Later binds of the same holder reuse it and only replace
                // its list.
                val adapter = HomeLabelAdapter()
                recyclerView.adapter = adapter
                adapter
            }
            labelAdapter.submitList(bean.label)
            // The listener is replaced on each bind so that it uses the current bean. The clicked
            // label's position is ignored.
            labelAdapter.setOnItemClickListener { _, _, _ ->
                onLabelClick.invoke(bean.story_id)
            }
        }

    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent).apply {
            // Every holder gets the same pool, which is why the pool is a field of the adapter
            // rather than of the holder.
            binding.recyclerView.setRecycledViewPool(viewPool)
        }
    }

}
