/*
 * Binds ItemFirst date groups, each showing a date formatted by TimeUtils.formatDiaryDate and a
 * vertical nested list of its ItemSecond entries. The list uses a DiaryEntryAdapter owned by the
 * holder. A click on an inner entry goes to onEntryClick with the group, the entry, the group's
 * current adapter position and the entry's position inside the group. The inner list does not
 * scroll on its own, so the outer list handles all scrolling. The constructor typeface reaches
 * both the date and, through the holder, every entry row.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterDiaryDateGroupBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemFirst
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemSecond
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter

// 日记点击回调：日期组、日记、日期组位置、日记在组内的位置
typealias OnGroupEntryClick = (
    first: ItemFirst,
    second: ItemSecond,
    dateGroupPosition: Int,
    entryPosition: Int
) -> Unit

class DiaryGroupAdapter(
    private val typeFace: Typeface,
    private val onEntryClick: OnGroupEntryClick
) : BaseQuickAdapter<ItemFirst, DiaryGroupAdapter.VH>() {

    /**
     * The typeface is passed to the holder so that its entry adapter can be built once, at
     * creation, with the same font.
     */
    class VH(
        parent: ViewGroup,
        typeFace: Typeface,
        val binding: AdapterDiaryDateGroupBinding = AdapterDiaryDateGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        // 内部日记列表适配器
        val entryAdapter = DiaryEntryAdapter(typeFace)

        init {
            binding.rvDiaryEntries.apply {
                layoutManager = LinearLayoutManager(parent.context)
                adapter = entryAdapter
                // 嵌套 RecyclerView：禁止内部滚动，由外层统一滚动
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                // With no item animator, replacing the inner list on rebind redraws the list
                // without change animations.
                itemAnimator = null
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {

        return VH(parent, typeFace = typeFace)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        group: ItemFirst?
    ) {
        group ?: return

        // 日期
        val date = group.date
        val text = TimeUtils.formatDiaryDate(date)

        holder.binding.tvDate.text = text
        holder.binding.tvDate.typeface = typeFace

        // 内部日记点击：把 group 带出去
        holder.entryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? ItemSecond ?: return@setOnItemClickListener
            // The group position is read when the click happens, not when the row was bound, so it
            // follows moves; NO_POSITION drops the click.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnItemClickListener
            onEntryClick.invoke(group, item, bindingAdapterPosition, position)
        }

        // 更新内部日记列表
        holder.entryAdapter.submitList(group.list)
    }
}
