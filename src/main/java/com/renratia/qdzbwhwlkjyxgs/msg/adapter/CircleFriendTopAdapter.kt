/*
 * Binds each MementRoleTopBean to a row that shows a circle-cropped avatar and a nickname. When
 * the item's has_red_dot is 1, it also shows an unlock panel with a second avatar and a status
 * line. That panel depends on the adapter-wide myMode, which setStatusView changes before
 * rebinding every row. Mode 0 shows a static image and a waiting prompt, and any other value plays
 * a GIF with an in-progress text. Rows are inflated through view binding in MyViewHolder, and the
 * constructor's typeface is applied to the nickname on each bind.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterTopCircleFriendBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleTopBean
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * @Description: 圈子顶部用户信息 Adapter
 */
class CircleFriendTopAdapter(var diaryTypeface: Typeface) :
    BaseQuickAdapter<MementRoleTopBean, CircleFriendTopAdapter.MyViewHolder>() {

    // 0: 等待解锁；其他: 解锁中
    private var myMode = 0

    /**
     * Inflates the row from the parent's context without attaching it, so RecyclerView can attach
     * it itself; the binding is kept for onBindViewHolder.
     */
    class MyViewHolder(
        parent: ViewGroup,
        binding: AdapterTopCircleFriendBinding = AdapterTopCircleFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: AdapterTopCircleFriendBinding

        init {
            this.binding = binding
        }
    }

    /**
     * myMode is read only while binding, so all rows must be rebound for a new mode to show; rows
     * whose has_red_dot is not 1 redraw unchanged.
     */
    fun setStatusView(mode: Int) {
        myMode = mode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CircleFriendTopAdapter.MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: CircleFriendTopAdapter.MyViewHolder,
        position: Int,
        item: MementRoleTopBean?
    ) {
        val context = holder.itemView.context
        val llUnlockView = holder.binding.llUnlockView
        // A null item leaves avatar and name null, so the nickname text is cleared.
        val avatar = item?.avatar
        val name = item?.name

        Glide.with(context)
            .load(avatar)
            .circleCrop()
            .into(holder.binding.ivHeadOne)

        holder.binding.tvNickOne.text = name

        // Only exactly 1 shows the panel; a null item or any other value hides it with GONE. Both
        // branches set visibility because recycled holders keep the previous state.
        if (item?.has_red_dot == 1) {
            llUnlockView.visibility = View.VISIBLE
            Glide
                .with(context)
                .load(avatar)
                .circleCrop()
                .into(holder.binding.ivHeadTwo)
            holder.binding.tvUserName.text = name
            val ivLoading = holder.binding.ivLoading
            val tvLoading = holder.binding.tvLoading

            if (myMode == 0) {
                ivLoading.setImageResource(R.mipmap.circle_friend_unlock_loading)
                tvLoading.text = "Ta发布了一条新的动态，等待你来解锁"
            } else {
                // The GIF goes into the same ImageView that mode 0 fills with setImageResource, so
                // switching modes replaces one with the other.
                Glide
                    .with(context)
                    .asGif()
                    .load(R.mipmap.icon_unlock_friend_cropped)
                    .into(ivLoading)
                tvLoading.text = "解锁中..."
            }
        } else {
            llUnlockView.visibility = View.GONE
        }
        // Set on every bind, so a new value assigned to diaryTypeface reaches rows only when they
        // are next bound.
        holder.binding.tvNickOne.typeface = diaryTypeface
    }
}
