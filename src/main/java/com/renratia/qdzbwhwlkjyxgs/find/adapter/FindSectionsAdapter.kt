/*
 * Renders the top-level list of sections. Each row shows a title in the supplied typeface, a
 * subtitle and a horizontal list of story cards run by a nested FindSecondCardAdapter. Every
 * section holder owns one card adapter, and all nested card lists share one pool of recycled views
 * held by this adapter. A tap on a card passes its FindStory to onSecondClick.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterFindSectionsBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionsBean
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindStory

class FindSectionsAdapter(var diaryTypeface: Typeface,private val onSecondClick: (FindStory) -> Unit) :
    BaseQuickAdapter<FindSectionsBean, FindSectionsAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterFindSectionsBinding = AdapterFindSectionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root) {

        val adapterCard = FindSecondCardAdapter()


        init {
            binding.recyclerViewCard.run {
                this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = adapterCard
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
        }
    }

    private val viewPool = RecyclerView.RecycledViewPool()

    // 绑定数据
    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int, bean: FindSectionsBean?) {


        viewHolder.binding.run {
            // Only the first section shows ivTwo. The else branch resets it because holders are
            // recycled: a holder first bound at position 0 and later at position 3 would otherwise
            // keep the image visible.
            if (position==0){
                ivTwo.visibility = View.VISIBLE
            }else{
                ivTwo.visibility = View.GONE
            }
            //字体
            tvTitle.typeface = diaryTypeface
            // Unlike the other adapters, there is no early return on null. A null bean sets both
            // texts to null and hands null to the card adapter.
            tvTitle.text = bean?.title

            tvSubtitle.text = bean?.subtitle
        }


        //第二级
        //点击
        viewHolder.adapterCard.setOnItemClickListener { adapter, _, position ->
            val story = adapter.getItem(position) as FindStory? ?: return@setOnItemClickListener
            onSecondClick.invoke(story)
        }
        viewHolder.adapterCard.submitList(bean?.stories)
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent).apply {
            // Gives the nested card list of every section the same pool.
            this.binding.recyclerViewCard.setRecycledViewPool(viewPool)
        }
    }

}
