/*
 * Binds the list of chat-background choices. Row 0 is always a custom-background entry. Its look
 * comes from member_type, is_member, member_expired and has_custom_background: it shows either the
 * image at url or a sample image with an overlay prompting upload, membership or renewal. Every
 * other row shows the item's name and its url image. A second pass then sets ivStatus from status.
 * On ordinary rows it is always visible; on row 0 it is visible only for an unexpired member with
 * a custom background.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterSelectChatBeiBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemChatBG
import com.chad.library.adapter4.BaseQuickAdapter

class SelectChatBGAdapter : BaseQuickAdapter<ItemChatBG, SelectChatBGAdapter.MyViewHolder>() {
    /**
     * The binding parameter defaults to inflating the layout into parent without attaching it.
     * Callers therefore pass only the parent, and RecyclerView attaches the root itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: AdapterSelectChatBeiBinding = AdapterSelectChatBeiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 将文本开头的 5 个字符设置为 color_a4 颜色
     * @param [s] 要设置的文本内容
     * @param [context] 上下文
     * @param [view] 目标TextView
     */
    private fun setColor(s: String, context: Context, view: TextView) {
        /**
         * s must be at least five characters long, or setSpan throws. Every caller passes text
         * that starts with the five characters 自定义背景, so only that label takes color_a4 and the
         * bracketed suffix keeps the TextView's current colour.
         */
        val builder = SpannableStringBuilder(s)
        var span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_a4))
        builder.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, bg: ItemChatBG?) {
        val tvTitle = holder.binding.tvTitle
        val ivHead = holder.binding.ivHead
        val ivVipLabel = holder.binding.ivVipLabel
        val llMiddle = holder.binding.llMiddle
        val ivMiddleIcon = holder.binding.ivMiddleIcon
        val ivMiddleButton = holder.binding.ivMiddleButton
        // 获取bg字段值，不设置默认值
        val is_member = bg?.is_member
        val member_expired = bg?.member_expired
        val has_custom_background = bg?.has_custom_background
        val member_type = bg?.member_type


        // Position 0 gets the custom-background treatment whatever its data. It needs a non-null
        // bg with a non-null member_type, because the !! below throws otherwise. A member_type
        // above 1 enters the membership tree; 1 or less always shows the open-membership prompt.
        if (position == 0) {
            ivVipLabel.setVisibility(View.VISIBLE)

            // 根据会员类型、会员状态和是否有自定义背景决定布局
            if (member_type!! > 1) {
                // The flags are nullable, so they are compared with true or false explicitly. A
                // null is_member goes to the non-member branch. A null member_expired goes to the
                // expired branch, because only false counts as unexpired.
                if (is_member == true) {
                    // 是会员
                    if (member_expired == false) {
                        // 未过期
                        if (has_custom_background == true) {
                            // 有自定义背景，隐藏middle的东西，加载背景图
                            llMiddle.setVisibility(View.GONE)
                            Glide.with(holder.itemView.context).load(bg?.url)
                                .into(ivHead)
                            setColor("自定义背景（更换背景）", holder.itemView.context, tvTitle)
                        } else {
                            // 没有自定义背景，显示middle的东西
                            llMiddle.setVisibility(View.VISIBLE)
                            ivMiddleIcon.setVisibility(View.VISIBLE)
                            ivMiddleIcon.setImageResource(R.mipmap.chat_bg_upload)
                            ivMiddleButton.setVisibility(View.GONE)
                            // This branch sets a plain gray title with setTextColor instead of
                            // setColor. It also hides ivMiddleButton, leaving only the upload icon
                            // visible.
                            tvTitle.text = "自定义背景"
                            tvTitle.setTextColor(Color.parseColor("#A4A4A6"))
                            ivHead.setImageResource(R.mipmap.chat_bg_black_sample)
                        }
                    } else {
                        // 过期
                        if (has_custom_background == true) {
                            // 有自定义背景，加载背景图
                            Glide.with(holder.itemView.context).load(bg?.url)
                                .into(ivHead)
                        } else {
                            // 没有自定义背景
                            ivHead.setImageResource(R.mipmap.chat_bg_black_sample)
                        }
                        // The member and non-member expired branches end with the same renewal
                        // overlay and title. Only ivHead differs: it shows the uploaded image when
                        // has_custom_background is true, and the sample otherwise.
                        llMiddle.setVisibility(View.VISIBLE)
                        ivMiddleIcon.setVisibility(View.VISIBLE)
                        ivMiddleButton.setVisibility(View.VISIBLE)
                        ivMiddleIcon.setImageResource(R.mipmap.chat_bg_jixu)
                        ivMiddleButton.setImageResource(R.mipmap.chat_bg_jixu_bitton)
                        setColor("自定义背景（会员已过期）", holder.itemView.context, tvTitle)
                    }
                } else {
                    // 不是会员
                    if (member_expired == false) {
                        // 未过期
                        if (has_custom_background == true) {
                            // 有自定义背景，隐藏middle的东西，加载背景图
                            llMiddle.setVisibility(View.GONE)
                            // A non-member not marked expired who has a custom background is
                            // handled like an active member: the overlay is hidden and the
                            // uploaded image is shown.
                            Glide.with(holder.itemView.context).load(bg?.url)
                                .into(ivHead)
                            setColor("自定义背景（更换背景）", holder.itemView.context, tvTitle)
                        } else {
                            // 没有自定义背景，显示middle的东西
                            llMiddle.setVisibility(View.VISIBLE)
                            ivMiddleIcon.setVisibility(View.VISIBLE)
                            ivMiddleIcon.setImageResource(R.mipmap.chat_bg_open_vip)
                            ivMiddleButton.setVisibility(View.VISIBLE)
                            ivMiddleButton.setImageResource(R.mipmap.chat_bg_open_vip_button)
                            ivHead.setImageResource(R.mipmap.chat_bg_black_sample)
                            setColor("自定义背景（会员专属）", holder.itemView.context, tvTitle)
                        }
                    } else {
                        // 已过期
                        if (has_custom_background == true) {
                            // 有自定义背景，加载背景图
                            Glide.with(holder.itemView.context).load(bg?.url)
                                .into(ivHead)
                        } else {
                            // 没有自定义背景
                            ivHead.setImageResource(R.mipmap.chat_bg_black_sample)
                        }
                        llMiddle.setVisibility(View.VISIBLE)
                        ivMiddleIcon.setVisibility(View.VISIBLE)
                        ivMiddleButton.setVisibility(View.VISIBLE)
                        ivMiddleIcon.setImageResource(R.mipmap.chat_bg_jixu)
                        ivMiddleButton.setImageResource(R.mipmap.chat_bg_jixu_bitton)
                        setColor("自定义背景（会员已过期）", holder.itemView.context, tvTitle)
                    }
                }
            } else {
                // For member_type of 1 or less, this shows the open-membership overlay with the
                // sample image, whatever the other flags say.
                llMiddle.setVisibility(View.VISIBLE)
                ivMiddleIcon.setVisibility(View.VISIBLE)
                ivMiddleIcon.setImageResource(R.mipmap.chat_bg_open_vip)
                ivMiddleButton.setVisibility(View.VISIBLE)
                ivMiddleButton.setImageResource(R.mipmap.chat_bg_open_vip_button)
                ivHead.setImageResource(R.mipmap.chat_bg_black_sample)
                setColor("自定义背景（会员专属）", holder.itemView.context, tvTitle)
            }
        } else {
            // Ordinary rows hide the VIP label and the overlay explicitly, because a holder last
            // used for row 0 may still have them visible.
            ivVipLabel.setVisibility(View.GONE)
            llMiddle.setVisibility(View.GONE)
            tvTitle.text = bg?.name
            tvTitle.setTextColor(Color.parseColor("#A4A4A6"))
            Glide.with(holder.itemView.context).load(bg?.url).into(ivHead)
        }

        val ivStatus = holder.binding.ivStatus
        // 根据bg字段值动态设置status
        val bg_status = bg?.status

        // The icon is chosen from status even while ivStatus is hidden, so row 0 has the right
        // image whenever it becomes visible.
        if (position == 0) {
            // 设置 ivStatus 的可见性
            if (member_type!! > 1) {
                // All three flags must hold together with member_type above 1. A non-member shown
                // the uploaded image, or an expired member, gets no status icon.
                if (is_member == true && has_custom_background == true && member_expired == false) {
                    ivStatus.setVisibility(View.VISIBLE)
                } else {
                    ivStatus.setVisibility(View.GONE)
                }
            } else {
                ivStatus.setVisibility(View.GONE)
            }
            // 设置选择状态图标
            if (bg_status == true) {
                ivStatus.setImageResource(R.mipmap.gray_sel)
            } else {
                ivStatus.setImageResource(R.mipmap.gray_unsel)
            }
        } else {
            // 其他图片始终显示选择状态图标
            ivStatus.setVisibility(View.VISIBLE)
            // Only status == true selects gray_sel; false and null both show gray_unsel.
            if (bg_status == true) {
                ivStatus.setImageResource(R.mipmap.gray_sel)
            } else {
                ivStatus.setImageResource(R.mipmap.gray_unsel)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): MyViewHolder {
        // There is a single row layout, so context and viewType go unused, and the holder inflates
        // its own binding from parent.
        return MyViewHolder(parent)
    }
}
