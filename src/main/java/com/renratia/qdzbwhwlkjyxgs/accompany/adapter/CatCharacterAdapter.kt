/*
 * Binds each RoleCat to a list row. The avatar is loaded through Glide with a circle crop into
 * ivAvatar, while nickname, dec and type fill three text views that all use the adapter's
 * typeface.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.RoleCat
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterCatCharacterListBinding
import com.chad.library.adapter4.BaseQuickAdapter

class CatCharacterAdapter(val typeface: Typeface) :
    BaseQuickAdapter<RoleCat, CatCharacterAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoleCat?) {
        val tvTitle = holder.binding.tvTitle
        tvTitle.typeface = typeface
        val tvTitle1 = holder.binding.tvTitle1
        tvTitle1.typeface = typeface
        val tvTitle2 = holder.binding.tvTitle2
        tvTitle2.typeface = typeface
        // Glide cancels any earlier request on the same ImageView, so a recycled row's old avatar
        // load cannot land after this one.
        val load =
            Glide.with(holder.itemView.context).load(item?.avatar).circleCrop()
        load.into(holder.binding.ivAvatar)

        tvTitle.text = item?.nickname
        tvTitle1.text = item?.dec
        tvTitle2.text = item?.type
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(parent)

    /**
     * The binding is inflated with attachToParent set to false because RecyclerView attaches the
     * item view itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterCatCharacterListBinding = AdapterCatCharacterListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
