/*
 * RecyclerView adapter for CardTopBean headers, built from an initial list handed to
 * BaseQuickAdapter. Each bind writes the total count with a fixed suffix, then picks a title image
 * and caption by the item's id.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCardTopBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardTopBean
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.ArrayList

/**
 * listTop is handed to BaseQuickAdapter as the initial data.
 */
class CardTopAdapter(listTop: ArrayList<CardTopBean>) :
    BaseQuickAdapter<CardTopBean, CardTopAdapter.MyViewHolder>(listTop) {
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCardTopBinding = AdapterCardTopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder,  position: Int, item: CardTopBean?) {
        // String concatenation renders total as text, so a total of 25 shows as 25 followed by the
        // suffix.
        holder.binding.tvCount.setText("" + item?.total + "位心动之选")
        // Only ids 7 to 10, compared as strings, set the image and caption; any other id, or a
        // null item, leaves both views as they were.
        when (item?.id) {
            "7" -> {
                holder.binding.ivText.setImageResource(R.mipmap.card_text_one)
                holder.binding.tvText.text = "高分精品佳作"
            }

            "8" -> {
                holder.binding.ivText.setImageResource(R.mipmap.card_text_two)
                holder.binding.tvText.text = "近期人气爆款"
            }

            "9" -> {
                holder.binding.ivText.setImageResource(R.mipmap.card_text_three)
                holder.binding.tvText.text = "入坑必聊作品"
            }

            "10" -> {
                holder.binding.ivText.setImageResource(R.mipmap.card_text_four)
                holder.binding.tvText.text = "本周上新推荐"

            }
        }
    }
}
