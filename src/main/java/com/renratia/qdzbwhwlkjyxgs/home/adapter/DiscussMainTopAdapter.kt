/*
 * Shows a single Discussion as a header row, together with a "全部回复（n）" reply count. The count is
 * kept in the adapter rather than in the item. submitHeader sets the count and then submits the
 * one-item list. updateReplyTotal and decreaseReplyTotal change the count and rebind only the
 * count text through a payload. After each full bind, the row's measured height is reported
 * through onHeaderHeightChanged, once per bind.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiscussMainTopBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.Discussion
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * The callback defaults to a no-op, so callers that don't need the height can omit it.
 */
class DiscussMainTopAdapter(
    private val onHeaderHeightChanged: (height: Int) -> Unit = {},
) : BaseQuickAdapter<Discussion, DiscussMainTopAdapter.MyViewHolder>() {

    // Both setters clamp this value to zero or more.
    private var replyTotal = 0

    private fun bindReplyTotal(holder: MyViewHolder) {
        holder.binding.tvNum.text = "全部回复（" + replyTotal + "）"
    }

    private fun fullBind(holder: MyViewHolder, data: Discussion?) {
        Glide.with(holder.itemView.context)
            .load(data?.avatar)
            .into(holder.binding.ivAvatar)
        if (data?.is_mine == true) {
            holder.binding.tvMine.visibility = View.VISIBLE
            holder.binding.tvUserName.setTextColor(Color.parseColor("#76C6FA"))
        } else {
            holder.binding.tvMine.visibility = View.GONE
            holder.binding.tvUserName.setTextColor(Color.parseColor("#EFEFEF"))
        }
        holder.binding.tvUserName.text = data?.nickname
        val province = data?.province
        // The !! means data is non-null from here on, which is why the next lines read
        // data.contents without ?.. created_at is multiplied by 1000, the same as in the reply
        // rows.
        val time = TimeUtils.getFriendlyTime(data?.created_at!! * 1000)
        holder.binding.tvTime.text = if (!province.isNullOrEmpty()) "$time · $province" else "$time · 未知"
        holder.binding.tvContent.text = data.contents
        bindReplyTotal(holder)
        // 在 View layout 之后回调高度
        val view = holder.itemView
        // If the view is already laid out and no layout is pending, its height is current and is
        // reported at once. Otherwise a one-shot listener waits for the next layout, removes
        // itself so listeners don't pile up across binds, and then reports the height.
        if (view.isLaidOut && !view.isLayoutRequested) {
            onHeaderHeightChanged(view.height)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    onHeaderHeightChanged(v.height)
                }
            })
        }
    }

    // The count is clamped, so decreasing from 0 gives -1, which becomes 0.
    fun decreaseReplyTotal() {
        updateReplyTotal(replyTotal - 1)
    }

    fun submitHeader(discussion: Discussion, replyTotal: Int) {
        // A negative count becomes 0, so -3 is stored as 0. The count is set before submitList so
        // that the bind triggered by the submission reads the new value.
        this.replyTotal = if (replyTotal >= 0) replyTotal else 0
        submitList(listOf(discussion))
    }

    fun updateReplyTotal(newTotal: Int) {
        replyTotal = if (newTotal >= 0) newTotal else 0
        // 仅通过 payload 刷新回复总数，不重新回调高度
        if (items.isNotEmpty()) notifyItemChanged(0, PAYLOAD_REPLY_TOTAL)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: Discussion?) {
        fullBind(holder, data)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: Discussion?, payload: List<Any>) {
        // A payload containing PAYLOAD_REPLY_TOTAL rewrites only the count text. Any other payload
        // does a full bind, which also reports the height again.
        if (payload.contains(PAYLOAD_REPLY_TOTAL)) {
            bindReplyTotal(holder)
        } else {
            fullBind(holder, data)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterDiscussMainTopBinding = AdapterDiscussMainTopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {

        const val PAYLOAD_REPLY_TOTAL = 1
    }
}
