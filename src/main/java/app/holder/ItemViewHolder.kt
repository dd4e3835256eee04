/*
 * Inflates the item_recycler layout for a RecyclerView row without attaching it to the parent, and
 * keeps the row's content view.
 */
package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R

class ItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_recycler, parent, false)
) {

    val contentView: View = itemView.findViewById(R.id.content)


}
