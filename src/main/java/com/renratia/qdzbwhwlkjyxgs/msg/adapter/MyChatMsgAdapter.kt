/*
 * Renders a chat message list in two row layouts, picking right or left for each item from its
 * type field. Each layout has its own listener that inflates a view-binding holder and binds it in
 * one of two ways. A full bind is the normal path. A partial bind runs when the item is notified
 * with PAYLOAD_TRANSFER_STATUS and only refreshes the transfer amount, remark and background. For
 * right rows, the full bind shows one content block chosen by message_type and then loads the
 * avatar.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgLeftBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgRightBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
import com.chad.library.adapter4.BaseMultiItemAdapter

class MyChatMsgAdapter : BaseMultiItemAdapter<ItemMsgList>() {
    // 定义类型常量
    companion object {
        /**
         * These keys are compared directly with ItemMsgList.type in onItemViewType, so they are
         * also the side codes expected in the data.
         */
        private const val ITEM_RIGHT = 1  // 右边
        private const val ITEM_LEFT = 2   // 左边
        /**
         * Pass this when notifying a changed item to redraw only its transfer views. It is matched
         * with contains, so the payload must be this same Int value.
         */
        const val PAYLOAD_TRANSFER_STATUS = 1001
    }

    init {
        addItemType(ITEM_RIGHT, object : OnMultiItemAdapterListener<ItemMsgList, ItemRightVH> {
            // Right rows report full span and left rows do not. This only has an effect under a
            // layout manager that uses spans.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemRightVH {
                return ItemRightVH(
                    AdapterChatMsgRightBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(
                bean: ItemRightVH,
                position: Int,
                data: ItemMsgList?
            ) {
                fullBindRight(bean, data)
            }

            override fun onBind(
                bean: ItemRightVH,
                position: Int,
                data: ItemMsgList?,
                payloads: List<Any>
            ) {
                // RecyclerView may merge several payloads into one list, hence contains. An empty
                // list, or any list without this value, falls back to the three-argument onBind,
                // which is a full bind.
                if (payloads.contains(PAYLOAD_TRANSFER_STATUS)) {
                    updateTransferStatusRightUI(bean, data)
                } else {
                    onBind(bean, position, data)
                }
            }
        })
            .addItemType(ITEM_LEFT, object : OnMultiItemAdapterListener<ItemMsgList, ItemLeftVH> {
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return false
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemLeftVH {
                    return ItemLeftVH(
                        AdapterChatMsgLeftBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(
                    bean: ItemLeftVH,
                    position: Int,
                    data: ItemMsgList?
                ) {
                    fullBindLeft(bean, data)
                }

                override fun onBind(
                    bean: ItemLeftVH,
                    position: Int,
                    data: ItemMsgList?,
                    payloads: List<Any>
                ) {
                    if (payloads.contains(PAYLOAD_TRANSFER_STATUS)) {
                        // 仅更新转账状态相关UI
                        updateTransferStatusUI(bean, data)
                    } else {
                        // 全量绑定
                        onBind(bean, position, data)
                    }
                }

            })
            .onItemViewType { position, list ->
                val item = list[position]
                // Only type 1 maps to the right layout. Type 2 and every other value, including
                // unknown ones, go to the left layout.
                if (item.type == ITEM_RIGHT) ITEM_RIGHT else ITEM_LEFT
            }
    }


    private fun fullBindLeft(vh: ItemLeftVH, item: ItemMsgList?) {
    }

    /**
     * 仅更新左侧转账类型消息的状态相关UI。
     */
    private fun updateTransferStatusUI(vh: ItemLeftVH, item: ItemMsgList?) {
        // The amount is interpolated as it is, so a null item or amount shows "¥ null". Status "1"
        // selects redpacket_shape; any other value, null included, selects redpacket_shape_change.
        vh.viewBinding.tvTransferAmount.text = "¥ ${item?.transfer_amount}"
        vh.viewBinding.tvTransferDesc.text = item?.transfer_remark
        if (item?.transfer_status == "1") {
            vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape)
        } else {
            vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape_change)
        }
    }

    /**
     * 仅更新右侧转账类型消息的状态相关UI。
     */
    private fun updateTransferStatusRightUI(vh: ItemRightVH, item: ItemMsgList?) {
        // Sets the same three views as the transfer branch of fullBindRight, so the two must be
        // changed together to keep partial and full binds consistent.
        vh.viewBinding.tvTransferAmount.text = "¥ ${item?.transfer_amount}"
        vh.viewBinding.tvTransferDesc.text = item?.transfer_remark
        if (item?.transfer_status == "1") {
            vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape)
        } else {
            vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
        }
    }

    private fun fullBindRight(vh: ItemRightVH, item: ItemMsgList?) {
        // Each branch sets the visibility of all five content views because holders are reused. A
        // row that last showed an image must hide ivPhoto when it is rebound as text. A null item
        // or an unknown message_type matches no branch and leaves the earlier visibilities in
        // place. The avatar is loaded after the when in every case.
        when (item?.message_type) {
            "1" -> {
                vh.viewBinding.reMsgRight.visibility = View.VISIBLE
                vh.viewBinding.tvMsgRight.visibility = View.VISIBLE
                vh.viewBinding.llVoicePlayRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                vh.viewBinding.tvMsgRight.text = item?.content
            }

            "2" -> {
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.tvMsgRight.visibility = View.GONE
                vh.viewBinding.llVoicePlayRight.visibility = View.VISIBLE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                // Kotlin's String?.plus turns a null duration into the text null. So 12 shows as
                // 12" and a missing value shows as null".
                vh.viewBinding.tvVoiceTimeRight.text = item?.voice_duration?.toString() + "\""
            }

            "3" -> {
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.tvMsgRight.visibility = View.GONE
                vh.viewBinding.llVoicePlayRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.VISIBLE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                Glide.with(vh.itemView.context).load(item?.image_url)
                    .into(vh.viewBinding.ivPhoto)
            }

            "4" -> { // 转账消息
                // Status "1" maps to redpacket_shape, and "2" or "3" map to
                // redpacket_shape_change. Unlike updateTransferStatusRightUI, any other status
                // sets no background here, so a reused row keeps whatever background it had.
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.tvMsgRight.visibility = View.GONE
                vh.viewBinding.llVoicePlayRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.llTransferRight.visibility = View.VISIBLE
                // 显示金额与备注
                vh.viewBinding.tvTransferAmount.text = "¥ ${item?.transfer_amount}"
                vh.viewBinding.tvTransferDesc.text = item?.transfer_remark
                // 根据转账状态切换背景样式
                when (item?.transfer_status) {
                    "1" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape)
                    "2" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
                    "3" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
                }
            }
        }

        // 头像加载
        Glide.with(vh.itemView.context).load(item?.avatar)
            .circleCrop().into(vh.viewBinding.ivAvatarRight)
    }

    // 右边的 ViewHolder
    class ItemRightVH(val viewBinding: AdapterChatMsgRightBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    // 左边的 ViewHolder
    class ItemLeftVH(val viewBinding: AdapterChatMsgLeftBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * 格式化文本消息内容，将被（）包围的文字（含括号）显示为灰色斜体
     * @param content 原始消息内容
     * @return 格式化后的文本，内容为空时返回空字符串
     */
    private fun formatContent(content: String?): CharSequence {
        /**
         * Null and empty input both return an empty String, not a SpannableStringBuilder.
         */
        if (content.isNullOrEmpty()) {
            return ""
        }
        val formattedContent = SpannableStringBuilder(content)
        /**
         * The match is non-greedy between fullwidth brackets, so "（a）b（c）" gives two spans rather
         * than one that also covers b. '.' does not match line breaks, so a bracket pair split
         * across lines stays unstyled.
         */
        val pattern = Regex("\\（.*?\\）")
        val matcher = pattern.findAll(content)
        var start: Int
        var end: Int
        matcher.forEach { match ->
            start = match.range.first
            // IntRange.last is inclusive but setSpan's end is exclusive, hence the +1. In "你好（笑）"
            // the match is 2..4, so the spans run from 2 to 5 and include both brackets.
            end = match.range.last + 1
            val grayColor = Color.parseColor("#A4A4A6")
            // Colour and italic are two separate spans over the same range. EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge unstyled.
            formattedContent.setSpan(
                ForegroundColorSpan(grayColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formattedContent.setSpan(
                StyleSpan(android.graphics.Typeface.ITALIC),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return formattedContent
    }
}
