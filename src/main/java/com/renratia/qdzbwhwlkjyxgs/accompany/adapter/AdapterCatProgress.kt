/*
 * Shows the cat growth stages as a RecyclerView list, with one row per StageCat styled by that
 * stage's status. setData stores the user's current growth value and then submits the stages.
 * onBindViewHolder reads that stored value to work out how many points remain for the current
 * stage. Each bind applies the shared typeface to five text views and loads the stage image
 * through Glide into a custom target that resizes the head view. It then sets backgrounds, icons,
 * visibility and margins according to status.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.StageCat
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCatProgressBinding
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.ArrayList
import kotlin.math.roundToInt

class AdapterCatProgress(val typeface: Typeface) :
    BaseQuickAdapter<StageCat, AdapterCatProgress.MyViewHolder>() {

    /**
     * Growth value shared by every row. Only the row whose status is "current" reads it, to
     * compute how many points remain until that row's threshold.
     */
    private var growthValueMy = 0

    fun setData(stages: ArrayList<StageCat>, growthValueMy: Int) {
        // Set before submitList so that rows bound from the new list see the new growth value
        // rather than the previous one.
        this.growthValueMy = growthValueMy
        submitList(stages)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: StageCat?) {
        val ivHead = holder.binding.ivHead
        val reTop = holder.binding.reTop
        val reBottom = holder.binding.reBottom
        // The status branches below change this same params object, and it is assigned back to
        // reBottom after them so the margin changes take effect.
        val layoutParams = reBottom.layoutParams as RelativeLayout.LayoutParams
        val tvLabel = holder.binding.tvLabel
        val tvTitle = holder.binding.tvTitle
        val tvTitle1 = holder.binding.tvTitle1
        val tvTitle3 = holder.binding.tvTitle3
        val tvTitle4 = holder.binding.tvTitle4
        val ivRightStatusIcon = holder.binding.ivRightStatusIcon
        tvLabel.typeface = typeface
        tvTitle.typeface = typeface
        tvTitle1.typeface = typeface
        tvTitle3.typeface = typeface
        tvTitle4.typeface = typeface

        val load =
            Glide.with(holder.itemView.context).asBitmap().load(item?.url)
        // The target sizes ivHead from the decoded bitmap itself, instead of letting Glide fit the
        // image into the view's existing bounds.
        object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            //头像按图片原始尺寸的1.8倍显示
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                val layoutParams = ivHead.layoutParams
                // E.g. a 100×60 px bitmap gives a 180×108 px view, and a height of 33 gives 1.8 ×
                // 33 = 59.4, which roundToInt turns into 59.
                layoutParams.width = (width * 1.8f).roundToInt()
                layoutParams.height = (height * 1.8f).roundToInt()
                ivHead.layoutParams = layoutParams
                ivHead.setImageBitmap(resource)
            }
        }.let {
            load.into(it)
        }

        // A null item or missing threshold shows 0 in the title.
        val threshold = item?.threshold ?: 0
        tvTitle.text = "成长值达到" + threshold
        tvTitle1.text = item?.reward
        when (item?.status) {
            //当前阶段dialog_cat_progress_shape2，两行内容，"待完成","升级到下一阶段的成长值还差多少"
            "current" -> {
                ivRightStatusIcon.visibility = View.GONE
                tvTitle3.setTextColor(Color.parseColor("#80CD8381"))
                tvTitle4.visibility = View.VISIBLE
                tvTitle4.text = "待完成"
                reTop.visibility = View.VISIBLE
                // E.g. a threshold of 500 and a growth value of 320 give a label saying 180 points
                // remain.
                tvLabel.text = "还差 " + (threshold - growthValueMy) + " 成长值可升至下一阶段"
                layoutParams.topMargin = 24.dp
                layoutParams.leftMargin = 2.dp
                layoutParams.rightMargin = 2.dp
                reBottom.setBackgroundResource(R.drawable.dialog_cat_progress_shape2)
            }

            //dialog_cat_progress_shape2,对勾样式
            "completed" -> {
                ivRightStatusIcon.visibility = View.VISIBLE
                ivRightStatusIcon.setImageResource(R.mipmap.dialog_cat_progress_duigou)
                tvTitle3.setTextColor(Color.parseColor("#80CD8381"))
                tvTitle4.visibility = View.GONE
                reTop.visibility = View.GONE
                // Rows are recycled, so this branch clears the top banner and margins that an
                // earlier "current" row may have set on this view.
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                reBottom.setBackgroundResource(R.drawable.dialog_cat_progress_shape2)
            }
            //dialog_cat_progress_shape3,锁样式
            "locked" -> {
                ivRightStatusIcon.visibility = View.VISIBLE
                ivRightStatusIcon.setImageResource(R.mipmap.dialog_cat_progress_lock)
                tvTitle3.setTextColor(Color.parseColor("#D5D5D4"))
                tvTitle4.visibility = View.GONE
                reTop.visibility = View.GONE
                // The locked branch resets the same margins for the same reason as the completed
                // branch.
                layoutParams.topMargin = 0
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                reBottom.setBackgroundResource(R.drawable.dialog_cat_progress_shape3)
            }
        }
        reBottom.layoutParams = layoutParams

        // Stages 1 to 4 each get their own title, and any other value, null included, falls
        // through to the stage 5 title.
        when (item?.stage) {
            1 -> tvTitle3.text = "阶段1 · 初来乍到"
            2 -> tvTitle3.text = "阶段2 · 慢慢熟悉"
            3 -> tvTitle3.text = "阶段3 · 越来越亲近"
            4 -> tvTitle3.text = "阶段4 · 成为伙伴"
            else -> tvTitle3.text = "阶段5 · 成为家人"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(parent)

    /**
     * The row binding is inflated without attaching it to the parent, since RecyclerView adds the
     * item view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCatProgressBinding = AdapterCatProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
