/*
 * Shows characters as rows with an avatar, a nickname and a select mark, and keeps a
 * multi-selection of them by character id. toggle flips an id in the shared selectedIds set and
 * rebinds that row. onBindViewHolder reads the same set to choose the mark. selectedCount and
 * selectedCharacters report the current selection back to the caller.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAtCharacterItemBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.Character
import com.chad.library.adapter4.BaseQuickAdapter

class AtCharacterAdapter : BaseQuickAdapter<Character, AtCharacterAdapter.VH>() {

    /**
     * Keyed by character id rather than position, so a selection stays with its character when
     * rows move or the list is replaced. Items that share an id are selected and cleared together.
     */
    private val selectedIds = linkedSetOf<Int>()

    fun isSelected(position: Int): Boolean {
        val item = getItem(position) ?: return false
        return selectedIds.contains(item.id)
    }

    // Adds the id when not yet selected, otherwise removes it
    fun toggle(position: Int) {
        val item = getItem(position) ?: return
        if (!selectedIds.add(item.id)) {
            selectedIds.remove(item.id)
        }
        // Only this row is rebound, which is enough because the mark of no other row depends on
        // this id.
        notifyItemChanged(position)
    }

    /**
     * Counts the stored ids, including any whose character is no longer in items, so after a list
     * change it can exceed selectedCharacters().size.
     */
    fun selectedCount(): Int = selectedIds.size

    fun selectedCharacters(): List<Character> {
        // The result follows the order of items, not the order in which rows were selected.
        return items.filter { selectedIds.contains(it.id) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, bubble: Character?) {
        bubble ?: return
        holder.binding.apply {
            tvName.text = bubble.nickname
            ivSelect.setImageResource(
                if (selectedIds.contains(bubble.id)) R.drawable.ic_at_character_selected
                else R.drawable.ic_at_character_unselected
            )
            Glide.with(holder.itemView.context)
                .load(bubble.avatar)
                .circleCrop()
                .placeholder(R.mipmap.circle_normal_user_head)
                .error(R.mipmap.circle_normal_user_head)
                .into(ivAvatar)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterAtCharacterItemBinding =
            AdapterAtCharacterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
