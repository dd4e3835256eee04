/*
 * Binds ItemPlot entries into cards that show a title, a description with role placeholders filled
 * in, the publisher's avatar and name, play and like counts, a like icon and a cover image. Each
 * row comes from VH, which inflates AdapterPlotListBinding. A bind whose payloads contain
 * LIKE_STATUS updates only the like icon and count; every other bind runs fullBind. fullBind loads
 * the cover as a bitmap. When it is ready, the photo area is sized from the screen width and the
 * image's aspect ratio, and the parent and left image are sized to that height plus 33dp.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterPlotListBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.ItemPlot
import com.renratia.qdzbwhwlkjyxgs.util.getDp

import com.chad.library.adapter4.BaseQuickAdapter

/**
 * screenWidth is the pixel width the cover is scaled to, and title replaces {{char}} in
 * descriptions; both are read on each bind, so changing them affects later binds only.
 */
class PlotListAdapter(var screenWidth: Int, var title: String) : BaseQuickAdapter<ItemPlot, PlotListAdapter.VH>() {

    companion object {
        // payload：只刷新点赞状态
        const val LIKE_STATUS = 1
    }

    class VH(parent: ViewGroup, val binding: AdapterPlotListBinding = AdapterPlotListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ItemPlot?,
        payloads: List<Any>
    ) {
        /**
         * Any payload list without LIKE_STATUS, including an empty one, falls through to a full
         * rebind.
         */
        if (payloads.contains(LIKE_STATUS)) fullBindLike(holder, item) else fullBind(holder, item)
    }

    /**
     * The bind path without payloads always does a full bind.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ItemPlot?
    ) = fullBind(holder, item)

    private fun fullBind(holder: VH, item: ItemPlot?) {
        val ivLeft = holder.binding.ivLeft
        val llParent = holder.binding.llParent
        val rePhoto = holder.binding.rePhoto
        val ivPhoto = holder.binding.ivPhoto
        holder.binding.tvTitle.text = item?.title
        // description must be non-null here, since the !! throws otherwise.
        holder.binding.tvContent.text = replaceRolePlaceholders(item?.description!!)
        Glide.with(context).load(item?.publisher?.avatar)
            .circleCrop()
            .into(holder.binding.ivHead)
        holder.binding.tvNick.text = "@" + item?.publisher?.name
        holder.binding.tvPeople.text = item?.play_user_count.toString()
        holder.binding.tvLikeCount.text = item?.like_count.toString() + ""
        // Only a value of exactly 0 shows the unliked icon; any other value, or a null item, shows
        // the liked icon.
        if (item?.is_favorited == 0) {
            holder.binding.ivLike.setImageResource(R.mipmap.plot_like)
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.plot_liked)
        }
        // 按图片宽高比和屏幕宽度计算图片区域及整项的高度
        ivPhoto.tag = item?.detail_url
        Glide.with(holder.itemView.context).asBitmap().load(item?.detail_url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (ivPhoto.tag != item?.detail_url) return
                    val width: Int = resource.width
                    val height: Int = resource.height
                    // Example: a 1080x1620 bitmap gives a scale of 1.5, so with screenWidth 1080
                    // the photo area becomes 1620 px tall, and llParent and ivLeft become 1620 +
                    // 33dp.
                    val scale = height / width.toFloat()
                    val heightNew: Int = (screenWidth * scale).toInt()
                    var layoutParams = rePhoto.layoutParams
                    layoutParams.height = heightNew
                    rePhoto.layoutParams = layoutParams
                    ivPhoto.setImageBitmap(resource)
                    layoutParams = llParent.layoutParams
                    layoutParams.height = heightNew + getDp(33)
                    llParent.layoutParams = layoutParams
                    layoutParams = ivLeft.layoutParams
                    layoutParams.height = heightNew + getDp(33)
                    ivLeft.layoutParams = layoutParams
                }

                // On failure no heights are changed, so the row keeps whatever sizes it had
                // before.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    /**
     * Payload-only path: it applies the same like-icon rule as fullBind and leaves the text,
     * avatar and cover untouched.
     */
    private fun fullBindLike(holder: VH, item: ItemPlot?) {
        if (item?.is_favorited == 0) {
            holder.binding.ivLike.setImageResource(R.mipmap.plot_like)
        } else {
            holder.binding.ivLike.setImageResource(R.mipmap.plot_liked)
        }
        holder.binding.tvLikeCount.text = item?.like_count.toString() + ""
    }

    /**
     * For example, "{{char}} waves at {{user}}" with title "Lin" becomes "Lin waves at 你".
     */
    private fun replaceRolePlaceholders(content: String): String {
        return content
            .replace("{{user}}", "你")
            .replace("{{char}}", title ?: "")
    }
}
