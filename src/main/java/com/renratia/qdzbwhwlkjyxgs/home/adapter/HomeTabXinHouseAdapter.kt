/*
 * Lists Item8 entries from a list passed in at construction, inflating the same recommend-card
 * layout that the home tab cards use.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterHomeRecommendBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.chad.library.adapter4.BaseQuickAdapter

class HomeTabXinHouseAdapter(list:ArrayList<Item8>) : BaseQuickAdapter<Item8,HomeTabXinHouseAdapter.MyViewHolder>(list) {
    class MyViewHolder(parent: ViewGroup,val binding:AdapterHomeRecommendBinding = AdapterHomeRecommendBinding.inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root){
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HomeTabXinHouseAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Item8?) {
        // Only the avatar is bound, into ivIcon, so the card's other views keep whatever the
        // layout gives them. A null item passes a null model to Glide.
        Glide.with(context).load(item?.avatar).into(holder.binding.ivIcon)
    }
}
