/*
 * Lists voices by name with a checkbox image that mirrors each bean's status flag. The adapter
 * only displays status and never changes it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterVoiceListItemBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceListBean
import com.chad.library.adapter4.BaseQuickAdapter

class VoiceListAdapter : BaseQuickAdapter<VoiceListBean, VoiceListAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        private val binding: AdapterVoiceListItemBinding = AdapterVoiceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exposes the binding, which the constructor keeps private.
         */
        fun getBinding(): AdapterVoiceListItemBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, bean: VoiceListBean?) {
        // A null bean passes null text, which a TextView shows as empty.
        holder.getBinding().tvVoiceName.setText(bean?.name)
        // A null bean counts as unchecked, so the selected image appears only when status is true.
        if (bean != null && bean.status) {
            holder.getBinding().ivCheckBox.setImageResource(R.drawable.login_xieyi_selectd)
        } else {
            holder.getBinding().ivCheckBox.setImageResource(R.drawable.login_xieyi_unselect)
        }
    }
}
