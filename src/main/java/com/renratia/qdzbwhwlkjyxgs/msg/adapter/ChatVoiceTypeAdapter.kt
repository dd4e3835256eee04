/*
 * Shows voice types as single-choice rows and reports the chosen one through onSelected. The
 * choice lives in each item's onSelect flag. A tap clears the flag on every item, sets it on the
 * tapped one and calls back, then redraws the whole list so the old choice loses its highlight.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.ItemChatVoiceTypeBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.VoiceTypeList

class ChatVoiceTypeAdapter(
    var items: List<VoiceTypeList>,
    private val onSelected: (VoiceTypeList) -> Unit
) : RecyclerView.Adapter<ChatVoiceTypeAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemChatVoiceTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = ItemChatVoiceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The background and the check icon both follow onSelect, so a row whose flag is set gets the
     * highlight shape and the selected mipmap.
     */
    override fun onBindViewHolder(h: ViewHolder, pos: Int) {
        val tvReommend= h.binding.tvReommend
        val onSelect=items[pos].onSelect
        val item = items[pos]
        h.binding.tvTitle.text = item.name
        h.binding.tvDescription.text = item.description
        h.binding.root.setBackgroundResource(
            if (onSelect) R.drawable.identity_select_shape else R.drawable.black_16_shape_voice
        )
        h.binding.ivSelect.setImageResource(
            if (onSelect) R.mipmap.chat_voice_set_dialog_select
            else R.mipmap.chat_voice_set_dialog_unselect
        )

        h.binding.root.setOnClickListener {
            // Clearing all the flags first leaves exactly one item selected after a tap, and the
            // callback runs before the redraw.
            items.forEach { it.onSelect = false }
            item.onSelect=true
            onSelected(item)
            notifyDataSetChanged()
        }

        if (item.value ==1){
            tvReommend.visibility=View.VISIBLE
        }else{
            tvReommend.visibility=View.GONE
        }
    }
}
