/*
 * Shows each ItemMeet name as white text over a 100dp bubble image, with the text tilted by a
 * random angle. submitList swaps the items and their angles together, so the two lists stay
 * matched by index. Taps resolve the item at click time and pass it to onItemClick.
 */
package com.renratia.accompany.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemMeet
import kotlin.math.roundToInt

internal class BubbleAdapter(
    private val typeface: Typeface,
    private val onItemClick: (ItemMeet) -> Unit,
) : RecyclerView.Adapter<BubbleAdapter.BubbleViewHolder>() {

    private val items = mutableListOf<ItemMeet>()
    /**
     * Holds one angle per entry in items, at the same index.
     */
    private val textRotations = mutableListOf<Float>()
    private val rotationAngles = listOf(-30f, -20f, -10f, 0f, 10f, 20f, 30f)

    fun submitList(list: List<ItemMeet>) {
        items.clear()
        items.addAll(list)
        textRotations.clear()
        // Angles are picked once per submit, so rebinding while scrolling keeps each bubble's
        // tilt. A new submit picks new angles.
        textRotations.addAll(list.map { rotationAngles.random() })
        // Both lists are replaced wholesale, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleViewHolder {
        // The bubble is 100dp square, truncated to whole pixels. At a density of 2.75 that is 275
        // px.
        val size = (parent.resources.displayMetrics.density * 100).toInt()
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
        }
        val bubbleImage = ImageView(parent.context).apply {
            // -1 is MATCH_PARENT, so the bubble image fills the square container.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.mipmap.meetta_qipao2)
        }
        val bubbleText = TextView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            gravity = Gravity.CENTER
            setIncludeFontPadding(false)
            setTextColor(Color.WHITE)
            textSize = 16f
            setTypeface(this@BubbleAdapter.typeface)
            letterSpacing = 0.1f
            // The 12dp inset is rounded to whole pixels, giving 33 px at a density of 2.75.
            val padding = (12 * resources.displayMetrics.density).roundToInt()
            setPadding(padding, padding, padding, padding)
        }
        container.addView(bubbleImage)
        // The text is added after the image, so it draws on top of the bubble.
        container.addView(bubbleText)
        return BubbleViewHolder(container, bubbleText)
    }

    override fun onBindViewHolder(holder: BubbleViewHolder, position: Int) {
        holder.textView.text = items[position].name
        holder.textView.rotation = textRotations[position]
        holder.container.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, so moved
            // rows report the right item. Clicks that arrive while the position is unknown are
            // ignored.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(items[adapterPosition])
            }
        }
    }

    override fun getItemCount(): Int = items.size

    internal class BubbleViewHolder(
        val container: FrameLayout,
        val textView: TextView,
    ) : RecyclerView.ViewHolder(container)

}
