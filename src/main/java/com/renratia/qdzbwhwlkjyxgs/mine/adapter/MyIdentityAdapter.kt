/*
 * Shows the user's identities as cards with a name, a description, a gender text, a highlighted
 * look for the default identity and an edit icon. Each bind reads only its own ItemIdentity, so
 * rows share no state.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterMyIdentityBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemIdentity
import com.chad.library.adapter4.BaseQuickAdapter

class MyIdentityAdapter:BaseQuickAdapter<ItemIdentity, MyIdentityAdapter.VH>(){
    class VH(parent: ViewGroup, val binding: AdapterMyIdentityBinding = AdapterMyIdentityBinding.inflate(
        LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemIdentity?) {
        holder.binding.tvTitle.text = item?.name
        /**
         * A null item and an empty identification both fall back to the fixed system-identity
         * description.
         */
        if (item?.identification.isNullOrEmpty()) {
            holder.binding.tvDetail.text = "这是基于您的基础信息生成的系统初始身份"
        } else {
            holder.binding.tvDetail.text = item?.identification
        }
        /**
         * gender 1 and 2 map to male and female; null and every other value show the other label.
         */
        var gender: String = when(item?.gender){
            1->"男"
            2->"女"
            else -> "其他"
        }
        holder.binding.tvGender.text = gender

        /**
         * status 1 marks the default identity with the selected background and a visible default
         * tag. Any other status restores the plain background and hides the tag, which a recycled
         * row needs.
         */
        if (item?.status == 1){
            holder.binding.clParent.setBackgroundResource(R.drawable.identity_select_shape)
            holder.binding.tvDefault.visibility = View.VISIBLE
        }else{
            holder.binding.clParent.setBackgroundResource(R.drawable.black_16_shape)
            holder.binding.tvDefault.visibility = View.GONE
        }

        /**
         * is_edit 1 hides the edit icon; 0, null or any other value shows it.
         */
        holder.binding.ivEdit.visibility = if (item?.is_edit == 1) View.GONE else View.VISIBLE
    }
}
