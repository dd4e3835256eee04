/*
 * Shows a list of HomeJingGangquBean entries, each as an icon loaded by Glide plus a name.
 * BaseQuickAdapter calls onCreateViewHolder to inflate a row and onBindViewHolder to fill it from
 * the item at that position.
 */
package com.renratia.qdzbwhwlkjyxgs.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterHomeClassifyBinding
import com.renratia.qdzbwhwlkjyxgs.find.bean.HomeJingGangquBean
import com.chad.library.adapter4.BaseQuickAdapter

class HomeClassifyAdapter : BaseQuickAdapter<HomeJingGangquBean, HomeClassifyAdapter.MyViewHolder>() {
    /**
     * The binding defaults to a fresh inflation into parent without attaching, so
     * onCreateViewHolder only has to pass the parent.
     */
    class MyViewHolder(parent: ViewGroup, val binding: AdapterHomeClassifyBinding = AdapterHomeClassifyBinding
        .inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, bean: HomeJingGangquBean?) {
      /**
       * A null item returns before any view is touched, so the holder keeps whatever it showed
       * before.
       */
      if (bean==null){
          return
      }

        Glide.with(holder.itemView.context).load(bean.icon).into( holder.binding.ivHead)



        holder.binding.tvTitle.setText(bean.name)

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


}
