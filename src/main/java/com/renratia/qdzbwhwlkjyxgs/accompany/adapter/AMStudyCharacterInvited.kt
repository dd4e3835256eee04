/*
 * Binds each ItemCharacter to an inflated card row. Name and chat_status go to the two text views,
 * and Glide loads the avatar as a circle-cropped image. The item's status decides whether the card
 * shows its selected background and check icon. Every text view uses the typeface passed to the
 * constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemCharacter
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterAmStudyCharacterInvitedBinding

import com.chad.library.adapter4.BaseQuickAdapter

class AMStudyCharacterInvited(val typeface: Typeface) :
    BaseQuickAdapter<ItemCharacter, AMStudyCharacterInvited.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ItemCharacter?) {
        val tvContent = holder.binding.tvContent
        val tvTitle = holder.binding.tvTitle
        tvTitle.text = item?.name
        tvContent.text = item?.chat_status
        tvContent.typeface = typeface
        tvTitle.typeface = typeface
        Glide.with(holder.itemView.context).load(item?.avatar)
            .circleCrop().into(holder.binding.ivHead)
        val clParent = holder.binding.clParent
        val ivSelect = holder.binding.ivSelect
        // Both branches set the background and the icon's visibility because recycled holders keep
        // the last bound state; a null item or status counts as unselected.
        if (item?.status == true) {
            clParent.setBackgroundResource(R.mipmap.dialog_am_character_sel)
            ivSelect.visibility = View.VISIBLE
        } else {
            clParent.setBackgroundResource(R.mipmap.dialog_am_character_unsel)
            ivSelect.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * Inflated with attachToParent false because RecyclerView adds the item view to the parent
     * itself.
     */
    class MyViewHolder(parent: ViewGroup, val binding: AdapterAmStudyCharacterInvitedBinding = AdapterAmStudyCharacterInvitedBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
