/*
 * Binds each Keyword into a row with a title and a right-hand text. The typeface given to the
 * constructor is applied to both views on every bind.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterHeartbeatProductBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Keyword
import com.chad.library.adapter4.BaseQuickAdapter

class HeartBeatProductAdapter(
    val typeface: Typeface
) : BaseQuickAdapter<Keyword, HeartBeatProductAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: Keyword?) {
        holder.binding.tvTitle.apply {
            // The typeface is set on every bind rather than once in onCreateViewHolder. Each
            // holder therefore gets it no matter which adapter instance created it.
            setTypeface(typeface)
            text = item?.keyword
        }
        // tvRight receives only the typeface. Its text is never set here, so it keeps whatever
        // text the layout defines.
        holder.binding.tvRight.apply {
            setTypeface(typeface)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterHeartbeatProductBinding = AdapterHeartbeatProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
