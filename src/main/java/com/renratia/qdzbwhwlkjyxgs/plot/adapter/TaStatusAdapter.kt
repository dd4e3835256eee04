/*
 * Binds ItemTaStatus entries into status cards whose colours, background images and badges depend
 * on the status string. onBindViewHolder first picks a style branch for "success", "generating" or
 * anything else. It then fills the title and summary, and writes the time, month/day and weekday
 * labels from generated_at in diaryTypeface. The month and week labels then get a horizontal
 * gradient through setColor. Every branch sets the same set of views, so a recycled holder keeps
 * nothing from the style of an earlier status.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterTaStatusBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.ItemTaStatus
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 他的状态列表。
 */
class TaStatusAdapter(
    var diaryTypeface: Typeface
) : BaseQuickAdapter<ItemTaStatus, TaStatusAdapter.VH>() {

    /**
     * The two colours are the gradient stops used by setColor; the gradient gets null positions,
     * so the stops are spread evenly across its span.
     */
    companion object {
        /**
         * “月 / 周”标签的水平渐变色：#FF6989 → #FFDDD5。
         */
        val TITLE_COLOR = intArrayOf(
            Color.parseColor("#FF6989"),
            Color.parseColor("#FFDDD5")
        )
    }

    /**
     * The shader spans x = 0 to the measured text width. With CLAMP, the first colour sits at the
     * start of the text and the last at its end. For example, a label measuring 60 px gets a
     * gradient over 0..60 px. The block is posted, so it reads the label's text when it runs
     * rather than when setColor is called.
     */
    private fun setColor(view: TextView) {
        // 按文字宽度给标签设置水平渐变
        view.post {
            val width = view.paint.measureText(view.text.toString())
            // With empty text, no new shader is set, and the paint keeps any shader from an
            // earlier bind.
            if (width <= 0f) return@post
            view.paint.shader = LinearGradient(
                0f, 0f,
                width, 0f,
                TITLE_COLOR,
                null,
                Shader.TileMode.CLAMP
            )
            // Replacing the paint's shader does not itself redraw the view, so the invalidate call
            // is needed for the gradient to appear.
            view.invalidate()
        }
    }

    /**
     * The binding is inflated without attaching to the parent; RecyclerView adds the root view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapterTaStatusBinding = AdapterTaStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ItemTaStatus?
    ) {
        holder.binding.apply {
            // "success" and "generating" have their own colours, images and visibility. Any other
            // status gets a plain look with no status text, arrow or badge.
            when (item?.status) {
                "success" -> {
                    tvStatusContent.text = "已生成，点击查看他的状态"
                    tvStatusContent.setTextColor(Color.parseColor("#A8395A"))
                    ivArrow.visibility = View.VISIBLE
                    ivItemBig.setImageResource(R.mipmap.tastatus_item_bg_two)
                    viewCircle.setBackgroundResource(R.drawable.circle_success_shape)
                    tvTitleLabel.setTextColor(Color.parseColor("#ffffff"))
                    tvContent.setTextColor(Color.parseColor("#CCffffff"))
                    ivLeftOne.setImageResource(R.mipmap.tastatus_adapter_left_top_two)
                    tvTime.setTextColor(Color.parseColor("#ffffff"))

                    // Only success items can show the new badge, and it takes the place of the
                    // time label.
                    if (item?.is_new == true) {
                        ivNew.visibility = View.VISIBLE
                        tvTime.visibility = View.GONE
                    } else {
                        ivNew.visibility = View.GONE
                        tvTime.visibility = View.VISIBLE
                    }
                }

                "generating" -> {
                    tvStatusContent.text = "生成中......"
                    tvStatusContent.setTextColor(Color.parseColor("#CA8263"))
                    ivArrow.visibility = View.GONE
                    ivItemBig.setImageResource(R.mipmap.tastatus_item_bg_one)
                    viewCircle.setBackgroundResource(R.drawable.circle_generating_shape)
                    tvTitleLabel.setTextColor(Color.parseColor("#CB9782"))
                    tvContent.setTextColor(Color.parseColor("#CCCB9782"))
                    ivLeftOne.setImageResource(R.mipmap.tastatus_adapter_left_top_one)
                    tvTime.setTextColor(Color.parseColor("#CB9782"))

                    ivNew.visibility = View.GONE
                    tvTime.visibility = View.VISIBLE
                }

                else -> {
                    tvStatusContent.text = ""
                    tvStatusContent.setTextColor(Color.parseColor("#CA8263"))
                    ivArrow.visibility = View.GONE
                    ivItemBig.setImageResource(R.mipmap.tastatus_item_bg_one)
                    // With the background cleared, no status circle is drawn for an unknown
                    // status.
                    viewCircle.background = null
                    tvTitleLabel.setTextColor(Color.parseColor("#CB9782"))
                    tvContent.setTextColor(Color.parseColor("#CCCB9782"))
                    ivLeftOne.setImageResource(R.mipmap.tastatus_adapter_left_top_one)
                    tvTime.setTextColor(Color.parseColor("#CB9782"))

                    ivNew.visibility = View.GONE
                    tvTime.visibility = View.VISIBLE
                }
            }

            tvTitleLabel.text = item?.title
            tvContent.text = item?.summary
            // item must be non-null by this point. The same generated_at value feeds all three
            // TimeUtils formatters, so the three labels always describe one moment.
            item!!.generated_at.let { time ->
                tvTime.text = TimeUtils.formatHHmm(time)
                tvTime.typeface = diaryTypeface

                tvMonth.text = TimeUtils.formatMonthDaySlash(time)
                tvMonth.typeface = diaryTypeface

                tvWeek.text = TimeUtils.formatWeekday(time, true)
                tvWeek.typeface = diaryTypeface

                // Both labels already hold their new text. Each bind posts fresh gradients for
                // them, so a recycled row is re-measured against its current text.
                setColor(tvMonth)
                setColor(tvWeek)
            }
        }
    }
}
