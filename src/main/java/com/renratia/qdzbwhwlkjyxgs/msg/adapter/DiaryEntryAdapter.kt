/*
 * Binds ItemSecond diary entries, showing for each a zero-padded sequence number, a title, a
 * summary and a time formatted by TimeUtils.formatHHmm, all in the constructor typeface. Each VH
 * owns a DiaryDetailLabelAdapter attached to an inner RecyclerView with a FlexboxLayoutManager, so
 * the keywords wrap. Binding an entry submits its mood_keywords to that holder's label adapter. A
 * null item returns before any view is touched.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiaryItemBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemSecond
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

class DiaryEntryAdapter(
    private val typeFace: Typeface
) : BaseQuickAdapter<ItemSecond, DiaryEntryAdapter.VH>() {


    class VH(
        parent: ViewGroup,
        val binding: AdapterDiaryItemBinding = AdapterDiaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There is one label adapter per holder, created once and reused with a new list each time
         * the holder is rebound.
         */
        val adapterLabel = DiaryDetailLabelAdapter()

        init {
            binding.recyclerView.apply {
                layoutManager = FlexboxLayoutManager(this.context).apply {
                    setFlexDirection(0)
                    setFlexWrap(1)
                }
                adapter = adapterLabel

                // The keyword count changes the inner list's size, so fixed size is off. Nested
                // scrolling is off so that only the outer list scrolls.
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        second: ItemSecond?
    ) {
        // Returning early leaves whatever a recycled holder showed before.
        second ?: return

        // 时间
        val time = TimeUtils.formatHHmm(second.diary_at)
        // 序号，一位数时补 0
        val sequence = second.sequence
        // One-character sequences get a leading zero, so "7" becomes "07". "12" and an empty
        // string are left as they are.
        val real = if (sequence.length == 1) "0$sequence" else sequence
        holder.binding.tvChapterNumber.text = real
        holder.binding.tvChapterNumber.typeface = typeFace
        // 标题
        holder.binding.tvDiaryTitle.text = second.title
        holder.binding.tvDiaryTitle.typeface = typeFace

        holder.binding.tvDiaryContent.typeface = typeFace
        holder.binding.tvDiaryContent.text = second.summary

        holder.binding.tvTime.text = time
        holder.binding.tvTime.typeface = typeFace

        // Replaces the label list with this entry's keywords, so labels from an entry previously
        // bound to this holder are dropped.
        holder.adapterLabel.submitList(second.mood_keywords)
    }
}
