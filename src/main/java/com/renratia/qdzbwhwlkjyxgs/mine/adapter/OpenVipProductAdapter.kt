/*
 * Lists VIP purchase options and tracks which one is selected. selectedPosition is the only shared
 * state. onBindViewHolder reads it for the background, select moves it and rebinds the old and new
 * rows, submitProducts resets it to the first row before swapping the list, and selectedProduct
 * reads the item at it. Names get a horizontal gradient once the TextView is laid out.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterOpenVipProductBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemVip
import com.chad.library.adapter4.BaseQuickAdapter

class OpenVipProductAdapter :BaseQuickAdapter<ItemVip, OpenVipProductAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: AdapterOpenVipProductBinding = AdapterOpenVipProductBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    private val nameGradientColors = intArrayOf(
        Color.parseColor("#C6DEE4"),
        Color.parseColor("#D0C5EA"),
        Color.parseColor("#C790EC")
    )

    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    val selectedProduct: ItemVip?
        get() = getItem(selectedPosition)

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemVip?) {
        holder.binding.apply {
            llParent.setBackgroundResource(
                if (position == selectedPosition) R.drawable.open_vip_product_selected
                else R.drawable.open_vip_product_normal
            )
            // An empty or null name falls back to member_level_text, and to an empty string if
            // that is missing too.
            tvName.text = item?.name.orEmpty().ifEmpty { item?.member_level_text.orEmpty() }
            setGradientText(tvName)
            tvPrice.text = formatPrice(item?.price)
            // The label shows give_diamond when it is above 0, else num, and 0 for a null item.
            // For example, give_diamond 0 with num 500 shows 500.
            CommonUtils.setLabelText(item?.let { it.give_diamond?.takeIf { diamond -> diamond > 0 } ?: it.num } ?: 0, "极钻", tvDiamond)
        }
    }

    fun submitProducts(products: List<ItemVip>) {
        selectedPosition = 0
        submitList(products)
    }

    fun select(position: Int) {
        // Out-of-range and already-selected positions return without notifying, so no row rebinds.
        if (position !in 0 until itemCount || position == selectedPosition) {
            return
        }
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    private fun formatPrice(price: String?): String {
        // Trims, strips one leading yen sign of either width, then drops a zero fraction: "¥99.00"
        // gives "99", and "￥12.5" stays "12.5".
        val text = (price ?: "").trim().removePrefix("¥").removePrefix("￥")
        return when {
            text.endsWith(".00") -> text.dropLast(3)
            text.endsWith(".0") -> text.dropLast(2)
            else -> text
        }
    }

    private fun setGradientText(textView: TextView) {
        // Posted so width is read after layout, and a zero text width stops early. The gradient
        // spans the text centered in the content area: width 300 with paddings 10 and 10 and text
        // width 100 gives startX 100 and a gradient from 100 to 200.
        textView.post {
            val textWidth = textView.paint.measureText(textView.text.toString()).takeIf { it > 0f } ?: return@post
            val availableWidth = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
            val startX = textView.compoundPaddingLeft + ((availableWidth - textWidth) / 2f).coerceAtLeast(0f)
            textView.paint.shader = LinearGradient(
                startX,
                0f,
                startX + textWidth,
                0f,
                nameGradientColors,
                null,
                Shader.TileMode.CLAMP
            )
            textView.invalidate()
        }
    }

}
