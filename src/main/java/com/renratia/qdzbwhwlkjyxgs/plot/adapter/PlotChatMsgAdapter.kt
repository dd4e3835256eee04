/*
 * Renders a two-sided chat list for plot messages in a RecyclerView. Items whose msg_direct is
 * "SEND" use the right-hand layout and all others the left-hand one. A full bind picks the visible
 * views by msgType and msgEvent, styles bracketed text and loads avatars and bubble images with
 * Glide. It then posts a layout pass that sizes each bubble from the measured text once the row
 * has a width. Partial binds, keyed by the public payload constants, redraw only the bottom action
 * bar, the expandable top message or the selection icon, while setBubbleData swaps bubble colors,
 * images and frameType together and rebinds every row.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.chad.library.adapter4.BaseMultiItemAdapter

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterPlotChatMsgLeftBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterPlotChatMsgRightBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.CenterStretchDrawable
import com.renratia.qdzbwhwlkjyxgs.util.getDp

import com.tencent.mmkv.MMKV

import kotlin.math.max
import kotlin.math.min

/**
 * The constructor values seed the mutable properties below. frameType picks the text insets used
 * when sizing bubbles, and each color string drives both the main text color and the
 * half-transparent bracket color.
 */
class PlotChatMsgAdapter(
    myBubbleUrl: String,
    frameType: Int = 0,
    messageColor: String,
    aiUrl: String,
    aiMessageColor: String
) : BaseMultiItemAdapter<PlotMsgItemBean>() {

    /**
     * Read on every bind of a right-hand text message, so a new value only shows once rows are
     * rebound, as setBubbleData does.
     */
    var myBubbleUrl: String = myBubbleUrl
    var frameType: Int = frameType
    var messageColor: String = messageColor
    var aiUrl: String = aiUrl
    var aiMessageColor: String = aiMessageColor
    /**
     * Read once from the default MMKV store when the adapter is created, so a later change to the
     * stored avatar does not reach this adapter.
     */
    val mySelfAvatar: String? = MMKV.defaultMMKV().decodeString("avatar")
    init {
        // Left rows handle three payload kinds and right rows only the selection payloads. Any
        // other payload, or none, falls through to the full bind.
        addItemType(ITEM_LEFT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PlotMsgItemBean, ItemLeftVH> {
            override fun isFullSpanItem(position: Int): Boolean = false

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemLeftVH {
                return ItemLeftVH(
                    AdapterPlotChatMsgLeftBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(
                holder: ItemLeftVH,
                position: Int,
                item: PlotMsgItemBean?
            ) {
                fullBindLeft(holder, item)
            }

            // When several payloads arrive in one batch, the when below takes the first match in
            // its order, so a refresh payload wins over a top-message or selection payload sent
            // with it.
            override fun onBind(
                holder: ItemLeftVH,
                position: Int,
                item: PlotMsgItemBean?,
                payloads: List<Any>
            ) {
                when {
                    payloads.contains(REFRESH_AGAIN_STATUS) -> updateRefreshUI(holder, item)
                    payloads.contains(TOP_MSG_EXPAND_STATUS) -> bindTopMessage(holder, item)
                    payloads.contains(MSG_SELECT_SHOW) || payloads.contains(MSG_SELECT_STATUS) ->
                        fullBindLeftSelect(holder, item)
                    else -> onBind(holder, position, item)
                }
            }
        }).addItemType(ITEM_RIGHT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PlotMsgItemBean, ItemRightVH> {
            // Unlike left rows, right rows report full span, which only has an effect under a
            // layout manager that uses span sizes.
            override fun isFullSpanItem(position: Int): Boolean = true

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ItemRightVH {
                return ItemRightVH(
                    AdapterPlotChatMsgRightBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(
                holder: ItemRightVH,
                position: Int,
                item: PlotMsgItemBean?
            ) {
                fullBindRight(holder, item)
            }

            // Only selection payloads are handled here; a refresh or top-message payload sent to a
            // right row triggers a full rebind.
            override fun onBind(
                holder: ItemRightVH,
                position: Int,
                item: PlotMsgItemBean?,
                payloads: List<Any>
            ) {
                when {
                    payloads.contains(MSG_SELECT_SHOW) || payloads.contains(MSG_SELECT_STATUS) ->
                        fullBindRightSelect(holder, item)
                    else -> onBind(holder, position, item)
                }
            }
        }).onItemViewType { position, list ->
            resolveItemViewType(position, list)
        }
    }
	//刷新底部操作按钮显示
    private fun updateRefreshUI(holder: ItemLeftVH, item: PlotMsgItemBean?) {
        // Payload path for REFRESH_AGAIN_STATUS. It rereads showActions without touching the text
        // or bubble, and a null item hides the bar.
        holder.viewBinding.llBottom.visibility =
            if (item != null && item.showActions) View.VISIBLE else View.GONE
    }
    /**
     * Full bind for received messages. Only msgType "1" (text bubble) and "4" (event row) switch
     * between the three areas. Within "4", msgEvent chooses the top description, the withdraw
     * notice or neither.
     */
    private fun fullBindLeft(holder: ItemLeftVH, item: PlotMsgItemBean?) {
        val context = holder.itemView.context
        val ivAvatar = holder.viewBinding.ivAvatarLeft
        val tvTopMsg = holder.viewBinding.tvTopMsg
        val clNormalMsg = holder.viewBinding.clNormalmsg
        val llMiddleEdit = holder.viewBinding.llMiddleEdit
        // Runs before the type branch so the selection icon is refreshed whatever the message
        // type.
        fullBindLeftSelect(holder, item)
        when (item?.msgType) {
            "1" -> {
                llMiddleEdit.visibility=View.GONE
                tvTopMsg.visibility = View.GONE
                clNormalMsg.visibility = View.VISIBLE
                Glide.with(context).load(item?.avatar).circleCrop().into(ivAvatar)
                //普通消息
                val content = item?.content
                holder.viewBinding.tvMsgLeft.setTextColor(getTxtColorLeft())
                holder.viewBinding.tvMsgLeft.text = formatContent(
                    content,
                    getDesColorLeft()
                )
                // The order matters. The reset clears sizes and maxWidth kept by a recycled row,
                // and the background is then requested. The pass posted by
                // updateNormalBubbleLayout then measures the new text against the reset values.
                resetBubbleLayout(holder)
                bindBubbleBackground(
                    holder,
                    aiUrl
                )
                updateNormalBubbleLayout(holder)
                holder.viewBinding.llBottom.visibility =
                    if (item != null && item.showActions) View.VISIBLE else View.GONE
            }
            "4" -> {
                if(item?.msgEvent=="plot_description"){//剧情描述
                    tvTopMsg.visibility = View.VISIBLE
                    clNormalMsg.visibility = View.GONE
                    llMiddleEdit.visibility=View.GONE
                    bindTopMessage(holder, item)
                }else if(item?.msgEvent=="customWithdrawIdentifier") {//撤回提醒
                    tvTopMsg.visibility = View.GONE
                    clNormalMsg.visibility = View.GONE
                    llMiddleEdit.visibility=View.VISIBLE
                    // 设置撤回提示前半部分文字的颜色
                    val spannableString = SpannableStringBuilder("你撤回了一条消息，重新编辑")
                    val start = 0
                    // Only the first nine characters, up to and including the full-width comma,
                    // get the white color; the rest keeps the TextView's own color.
                    val end = 9 // "你撤回了一条消息，" 的长度
                    val color = ContextCompat.getColor(holder.itemView.context, R.color.white)
                    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					holder.viewBinding.tvStoryDiaryReminder.text = spannableString
				}else{//其他
                    tvTopMsg.visibility = View.GONE
                    llMiddleEdit.visibility=View.GONE
                    clNormalMsg.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Bracket text color for received messages: aiMessageColor with an 0x80 alpha byte put in
     * front, e.g. "#FF8800" becomes "#80FF8800". A blank color gives "#686868", and so does any
     * result that Color.parseColor rejects.
     */
    private fun getDesColorLeft(): Int {
        val hex = aiMessageColor
        val alphaColor = if (hex.isNullOrBlank()) {
            "#686868"
        } else {
            // Drops the first character, taken to be the '#'.
            val rgb = hex.substring(1)
            "#80$rgb"
        }

        return parseColorOrDefault(alphaColor, "#686868")
    }

    /**
     * Main text color for received messages; it is "#333333" when aiMessageColor is blank or
     * cannot be parsed.
     */
    private fun getTxtColorLeft(): Int {
        return parseColorOrDefault(aiMessageColor, "#333333")
    }


    /**
     * Picks the text, bubble, avatar and root views for either holder type. The sizing is deferred
     * to postNormalBubbleLayout, because measured widths are only known after the row has been
     * laid out.
     */
    private fun updateNormalBubbleLayout(holder: RecyclerView.ViewHolder) {
        var textView: TextView? = null
        var bubbleContainer: RelativeLayout? = null
        var avatarView: ImageView? = null
        var rootView: View? = null
        var isRight = false

        when (holder) {
            is ItemRightVH -> {
                rootView = holder.viewBinding.root
                textView = holder.viewBinding.tvMsgRight
                bubbleContainer = holder.viewBinding.reMsgRight
                avatarView = holder.viewBinding.ivAvatarRight
                isRight = true
            }
            is ItemLeftVH -> {
                rootView = holder.viewBinding.root
                textView = holder.viewBinding.tvMsgLeft
                bubbleContainer = holder.viewBinding.reMsgLeft
                avatarView = holder.viewBinding.ivAvatarLeft
            }
        }

        // The post runs after the current layout pass. For any other holder type textView stays
        // null and nothing is posted.
        textView?.post {
            postNormalBubbleLayout(
                holder,
                bubbleContainer,
                this,
                avatarView,
                rootView,
                isRight,
                textView!!
            )
        }
    }

    /**
     * When the bubble image is not shown, right rows fall back to bg_chat_msg_right and left rows
     * to bg_chat_msg_left.
     */
    private fun bindBubbleBackground(
        holder: RecyclerView.ViewHolder,
        bubbleUrl: String?
    ) {
        val isRight = holder is ItemRightVH
        val iconView = when (holder) {
            is ItemRightVH -> holder.viewBinding.ivBubbleIconRight
            is ItemLeftVH -> holder.viewBinding.ivBubbleIconLeft
            else -> null
        }
        val fallbackBackground = if (isRight) {
            R.drawable.bg_chat_msg_right
        } else {
            R.drawable.bg_chat_msg_left
        }
        loadBubbleBackground(iconView, fallbackBackground, bubbleUrl)
    }

    /**
     * Loads the bubble as a Bitmap into a CustomTarget rather than straight into the ImageView.
     * The image thus ends up as the view's background, and the foreground drawable is cleared in
     * every outcome.
     */
    private fun loadBubbleBackground(
        imageView: ImageView?,
        fallbackBackground: Int,
        bubbleUrl: String?
    ) {
        if (imageView == null) return

        Glide.with(imageView.context)
            .asBitmap()
            .load(bubbleUrl)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageDrawable(null)
                        // The bitmap is wrapped in CenterStretchDrawable before it becomes the
                        // background.
                        imageView.background = CenterStretchDrawable(resource)
                    }

                    // When Glide clears this target, the view goes back to the plain fallback
                    // background and stops drawing the released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(null)
                        imageView.setBackgroundResource(fallbackBackground)
                    }

                    // A failed load shows the same fallback background as a cleared one.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        imageView.setImageDrawable(null)
                        imageView.setBackgroundResource(fallbackBackground)
                    }
                }
            )
    }

    /**
     * Called from both the full bind and the TOP_MSG_EXPAND_STATUS payload, so it sets visibility
     * and the click listener itself. It first shows the whole content with no line limit.
     * Collapsed items are then trimmed after layout, and expanded ones get a "收起" label and an up
     * arrow.
     */
    private fun bindTopMessage(holder: ItemLeftVH, item: PlotMsgItemBean?) {
        val textView = holder.viewBinding.tvTopMsg
        if (item == null) {
            textView.visibility = View.GONE
            textView.setOnClickListener(null)
            return
        }
        textView.visibility = View.VISIBLE
        // Clears any limit left by earlier binds so the posted collapse check counts the real
        // number of lines.
        textView.maxLines = Int.MAX_VALUE
        textView.ellipsize = null
        textView.text = item.content

        if (!item.topMsgExpanded) {
            textView.post {
                applyTopMessageCollapse(holder,textView,item,this)
            }
        } else {
            // The text is the content, a space, the two-character label and two trailing spaces;
            // the last space is later covered by the arrow image.
            val collapse = SpannableString("${item.content} 收起  ")
            val actionStart = item.content.length
            // The span starts at the space after the content, so the three colored characters are
            // that space and the label. For example, content of length 10 colors offsets 10 to 12.
            val actionEnd = actionStart + 3
            collapse.setSpan(
                ForegroundColorSpan(TOP_MSG_ACTION_COLOR),
                actionStart,
                actionEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            appendArrow(collapse, holder, R.mipmap.plot_top_up)
            textView.text = collapse
        }
        // Each bind replaces the listener so it holds the current item. A click flips
        // topMsgExpanded and requests a top-message-only rebind.
        textView.setOnClickListener {
            toggleTopMessageExpanded(item,holder,this,it)
        }
    }

    /**
     * Places the icon as an ImageSpan over the last character of the spannable, which both callers
     * make a trailing space. The icon is sized 9 by 5 in getDp units, and nothing is added if the
     * drawable resource cannot be loaded.
     */
    private fun appendArrow(spannable: SpannableString, holder: ItemLeftVH, iconRes: Int) {
        val drawable = ContextCompat.getDrawable(holder.itemView.context, iconRes) ?: return
        val start = spannable.length - 1
        val end = spannable.length
        drawable.setBounds(0, 0, 9.getDp(), 5.getDp())
        spannable.setSpan(
            ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Full bind for sent messages. The avatar always comes from mySelfAvatar, not from the item.
     * msgType "1" shows a text bubble, and "3" treats the content as an image address shown in
     * ivPhoto.
     */
    private fun fullBindRight(holder: ItemRightVH, item: PlotMsgItemBean?) {
        val context = holder.itemView.context
        Glide.with(context).load(mySelfAvatar).circleCrop().into(holder.viewBinding.ivAvatarRight)
        fullBindRightSelect(holder, item)
        when (item?.msgType) {
            "1" -> {
                val content = item?.content
                holder.viewBinding.reMsgRight.visibility = View.VISIBLE
                holder.viewBinding.ivPhoto.visibility = View.GONE
                holder.viewBinding.tvMsgRight.setTextColor(getTxtColorRight())
                holder.viewBinding.tvMsgRight.text = formatContent(
                    content,
                    getDesColorRight()
                )
                resetBubbleLayout(holder)
                // Right bubbles use myBubbleUrl, while left ones use aiUrl.
                bindBubbleBackground( holder, myBubbleUrl)
                updateNormalBubbleLayout(holder)
            }
            "3"->{//图片地址
                holder.viewBinding.reMsgRight.visibility=View.GONE
                holder.viewBinding.ivPhoto.visibility=View.VISIBLE
                Glide.with(context).load(item?.content).into(holder.viewBinding.ivPhoto)
            }
        }

    }

    /**
     * Same rule as getDesColorLeft, using messageColor: a blank value gives "#686868", and any
     * other value gets an 0x80 alpha prefix.
     */
    private fun getDesColorRight(): Int {
        val hex = messageColor
        val alphaColor = if (hex.isNullOrBlank()) {
            "#686868"
        } else {
            val rgb = hex.substring(1)
            "#80$rgb"
        }

        return parseColorOrDefault(alphaColor, "#686868")
    }

    /**
     * Falls back to "#1D1D1F" when messageColor is blank or cannot be parsed.
     */
    private fun getTxtColorRight(): Int {
        return parseColorOrDefault(messageColor, "#1D1D1F")
    }
    //消息多选图标
    private fun fullBindLeftSelect(holder: ItemLeftVH, item: PlotMsgItemBean?) {
        // The icon shows only when selectIconShow is true; a null item or a false flag hides it. A
        // null or false selectStatus shows the unselected image.
        val selectIconView = holder.viewBinding.ivSelectLeft
        val showSelectIcon = item?.selectIconShow
        val isSelected = item?.selectStatus
        if (showSelectIcon==true) {
            selectIconView.visibility = View.VISIBLE
            if (isSelected==true) {//选中
                selectIconView.setImageResource(R.mipmap.chat_msg_select)
            }else{//未选中
                selectIconView.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            selectIconView.visibility = View.GONE
        }

    }
    /**
     * Same rule as the left-hand version, applied to ivSelectRight.
     */
    private fun fullBindRightSelect(holder: ItemRightVH, item: PlotMsgItemBean?) {
        val selectIconView = holder.viewBinding.ivSelectRight
        val showSelectIcon = item?.selectIconShow
        val isSelected = item?.selectStatus
        if (showSelectIcon==true) {
            selectIconView.visibility = View.VISIBLE
            if (isSelected==true) {//选中
                selectIconView.setImageResource(R.mipmap.chat_msg_select)
            }else{//未选中
                selectIconView.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            selectIconView.visibility = View.GONE
        }

    }
    /**
     * 消息内容括号内字体变色变斜体
     * 为所有（待修改）括号内的字符设置自定义颜色和斜体
     */
    private fun formatContent(content: String?, customColor: Int): CharSequence {
        // Null or empty content returns an empty string, so no spans are built.
        if (content.isNullOrEmpty()) return ""

        val spannable = SpannableStringBuilder(content)

        // 匹配一对或多对（待修改）
        val regex = "（.*?）".toRegex()
        // The lazy pattern matches each full-width bracket pair on its own, brackets included. For
        // example, "a（b）c（d）" gets spans over offsets 1 to 3 and 5 to 7. A match never crosses a
        // line break, because the dot does not match newlines.
        regex.findAll(content).forEach { matchResult ->
            val start = matchResult.range.first
            val end = matchResult.range.last + 1 // IntRange 是闭区间，end 需要 +1

            // 设置颜色
            spannable.setSpan(
                ForegroundColorSpan(customColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置斜体
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * 安全解析颜色字符串
     * @param color 颜色字符串
     * @param defaultColor 默认颜色字符串
     * @return 解析后的颜色值
     */
    private fun parseColorOrDefault(color: String?, defaultColor: String): Int {
        // A blank input uses defaultColor directly. An input that Color.parseColor rejects throws
        // IllegalArgumentException and is replaced by defaultColor, which must parse itself
        // because the catch does not guard it.
        return try {
            val colorStr = if (color.isNullOrBlank()) {
                defaultColor
            } else {
                color
            }
            Color.parseColor(colorStr)
        } catch (e: IllegalArgumentException) {
            // 如果解析失败，使用默认颜色
            Color.parseColor(defaultColor)
        }
    }

    /**
     * Returns a recycled bubble to its starting state, so the posted sizing pass starts from fresh
     * measurements: unlimited text width, a wrap-content bubble and a match-parent icon. Both
     * bubble views must exist, as the non-null assertions below require.
     */
    private fun resetBubbleLayout(holder: RecyclerView.ViewHolder) {
        val textView: TextView?
        val bubbleContainer: RelativeLayout?
        val iconView: ImageView?

        when (holder) {
            is ItemRightVH -> {
                textView = holder.viewBinding.tvMsgRight
                bubbleContainer = holder.viewBinding.reMsgRight
                iconView = holder.viewBinding.ivBubbleIconRight
            }

            is ItemLeftVH -> {
                textView = holder.viewBinding.tvMsgLeft
                bubbleContainer = holder.viewBinding.reMsgLeft
                iconView = holder.viewBinding.ivBubbleIconLeft
            }

            else -> {
                textView = null
                bubbleContainer = null
                iconView = null
            }
        }

        // Resetting maxWidth also makes the later pass see a changed limit, so it remeasures the
        // text once.
        textView?.maxWidth = Int.MAX_VALUE
        textView?.includeFontPadding = true
        textView?.let(::applyNormalTextLayout)
        updateViewSize(bubbleContainer!!, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewSize(iconView!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The text margins inside the bubble come from frameType. The right and bottom margins also
     * add the extra amounts, which are nonzero only for frameType 3. Params that are not
     * RelativeLayout ones are replaced with new wrap-content params.
     */
    private fun applyNormalTextLayout(textView: TextView) {
        val params = textView.layoutParams as? RelativeLayout.LayoutParams
            ?: RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.leftMargin = bubblePaddingHorizontalPx
        params.topMargin = bubblePaddingVerticalPx
        params.rightMargin = bubblePaddingHorizontalPx + extraHorizontalPx
        params.bottomMargin = bubblePaddingVerticalPx + extraVerticalPx
        textView.layoutParams = params
    }

    /**
     * Horizontal text inset: 21 for frameType 2, 8 for 3 and 16 otherwise, all through getDp. The
     * getters read frameType on each call, so a value set by setBubbleData applies from the next
     * bind.
     */
    private val bubblePaddingHorizontalPx: Int
        get() = when (frameType) {
            2 -> 21.getDp()
            3 -> 8.getDp()
            else -> 16.getDp()
        }

    /**
     * Vertical text inset: 18 for frameType 2, 8 for 3, 20 for 4 and 10 otherwise.
     */
    private val bubblePaddingVerticalPx: Int
        get() = when (frameType) {
            2 -> 18.getDp()
            3 -> 8.getDp()
            4 -> 20.getDp()
            else -> 10.getDp()
        }

    /**
     * Extra right and bottom spacing used only for frameType 3. There, for example, the right
     * margin is 8 + 8 and the width allowance is 8 * 2 + 8, in getDp units.
     */
    private val extraHorizontalPx: Int
        get() = if (frameType == 3) 8.getDp() else 0

    private val extraVerticalPx: Int
        get() = if (frameType == 3) 8.getDp() else 0

    /**
     * Width left for the bubble between the root's padding and the avatar, minus the bubble's own
     * start and end margins, and never below zero. A zero result tells the caller that the row has
     * no width yet.
     */
    private fun getMaxBubbleWidth(
        avatarView: ImageView,
        rootView: View,
        bubbleContainer: RelativeLayout,
        isRight: Boolean
    ): Int {
        val layoutParams = bubbleContainer.layoutParams as? ViewGroup.MarginLayoutParams
        val startMargin = layoutParams?.marginStart ?: 0
        val endMargin = layoutParams?.marginEnd ?: 0
        return if (isRight) {
            // Uses the avatar's laid-out left edge, or estimates it from the root width before the
            // avatar is placed. For example, a 1080 root with no padding, the avatar at 950 and
            // margins of 20 and 20 gives 950 - 0 - 40 = 910.
            val avatarLeft = if (avatarView.left > 0) avatarView.left else rootView.width - rootView.paddingRight - avatarView.measuredWidth
            val available = avatarLeft - rootView.paddingLeft - startMargin - endMargin
            max(available, 0)
        } else {
            // Left rows measure from the avatar's right edge to the root's right padding. For
            // example, an avatar right edge of 130 on a 1080 root with 40 of total margin gives
            // 910.
            val avatarRight = if (avatarView.right > 0) avatarView.right else avatarView.measuredWidth + rootView.paddingLeft
            val available = rootView.width - rootView.paddingRight - avatarRight - startMargin - endMargin
            max(available, 0)
        }
    }

    /**
     * Without layout params there is nothing to resize, so the call returns.
     */
    private fun updateViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        // Skips the assignment when the sizes already match, avoiding a layout request that would
        // change nothing.
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    //顶部消息展开/收起切换
    private fun toggleTopMessageExpanded(
        item: PlotMsgItemBean,
        holder: ItemLeftVH,
        adapter: PlotChatMsgAdapter,
        textView: View
    ) {
        // The flag lives on the item, so the expanded state survives recycling and rebinding.
        item.topMsgExpanded = !item.topMsgExpanded
        // A holder no longer bound to the adapter reports NO_POSITION and is not refreshed.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, TOP_MSG_EXPAND_STATUS)
        }
    }

    /**
     * The helpers here reach adapter state only through the adapter argument passed in.
     */
    companion object {
        private const val ITEM_RIGHT = 1
        private const val ITEM_LEFT = 2
        /**
         * Collapsing starts only when the text needs more than this many lines.
         */
        private const val TOP_MSG_COLLAPSED_LINES = 5
        private const val TOP_MSG_ACTION_COLOR = -0x9E4C24
        private const val BUBBLE_MIN_WIDTH_DP = 48
        private const val BUBBLE_MIN_HEIGHT_DP = 40
        /**
         * Payload keys for notifyItemChanged; passing one selects a partial bind in place of a
         * full one.
         */
        const val REFRESH_AGAIN_STATUS = 1002
        const val TOP_MSG_EXPAND_STATUS = 1003
        const val MSG_SELECT_SHOW = 1007
        const val MSG_SELECT_STATUS = 1008
        //顶部消息折叠
        private fun applyTopMessageCollapse(
            holder: ItemLeftVH,
            textView: TextView,
            item: PlotMsgItemBean,
            adapter: PlotChatMsgAdapter
        ) {
            // This runs from a post, so the holder may have been unbound in the meantime. A null
            // layout leaves the full text in place.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val layout = textView.layout
                if (layout != null && layout.lineCount > TOP_MSG_COLLAPSED_LINES) {
                    // With more than five lines, the text is cut at the end of the fourth line
                    // (index 3). For example, a seven-line text keeps its first four lines,
                    // followed by "... 展开" and the down arrow.
                    var endOffset = layout.getLineEnd(3)
                    if (endOffset > item.content.length) {
                        endOffset = item.content.length
                    }
                    // The clamp keeps the substring inside the content, and trim drops whitespace
                    // at the cut.
                    val collapseText = item.content.substring(0, endOffset).trim()
                    val collapse = SpannableString("$collapseText... 展开  ")
                    // The label starts after the trimmed text and the four characters "... ". The
                    // span covers four characters, the label and both trailing spaces, and
                    // appendArrow then covers the last space with the arrow. For example, a
                    // 40-character cut colors offsets 44 to 47.
                    val actionStart = collapseText.length + 4
                    val actionEnd = actionStart + 4
                    collapse.setSpan(
                        ForegroundColorSpan(TOP_MSG_ACTION_COLOR),
                        actionStart,
                        actionEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    adapter.appendArrow(collapse, holder, R.mipmap.plot_top_down)
                    textView.text = collapse
                }
            }
        }
        /**
         * msg_direct "SEND" selects the right layout; every other value selects the left one.
         */
        private fun resolveItemViewType(
            position: Int,
            items: List<PlotMsgItemBean>
        ): Int {
            val item = items[position]
            return if (item.msg_direct == "SEND") ITEM_RIGHT else ITEM_LEFT

        }

        /**
         * Posted sizing pass. It stops if the holder was unbound or the bubble is hidden, and
         * reposts on the root while the width is still zero. After changing the text's maxWidth it
         * reposts on the text so the text is remeasured. Only when the limit is already correct
         * does it size the bubble, so the retries end once a pass finds the same limit.
         */
        private fun postNormalBubbleLayout(
            holder: RecyclerView.ViewHolder,
            bubbleContainer: RelativeLayout?,
            adapter: PlotChatMsgAdapter,
            avatarView: ImageView?,
            rootView: View?,
            isRight: Boolean,
            textView: TextView
        ) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION ||
                bubbleContainer == null || bubbleContainer.visibility != View.VISIBLE
            ) {
                return
            }

            val maxBubbleWidth = adapter.getMaxBubbleWidth(
                avatarView!!,
                rootView!!,
                bubbleContainer,
                isRight
            )
            if (maxBubbleWidth <= 0) {
                // 宽度尚未确定，等待下一次布局后重新计算
                rootView.post {
                    // Each retry starts again from updateNormalBubbleLayout, so the views are
                    // looked up afresh.
                    adapter.updateNormalBubbleLayout(holder)
                }
                return
            }

            // The horizontal inset on both sides plus the frameType 3 extra. With the default
            // frameType this is 16 * 2 = 32, so a 250 maximum leaves a text limit of 218, and the
            // limit is never below 1.
            val extraWidth = adapter.bubblePaddingHorizontalPx * 2 + adapter.extraHorizontalPx
            val textWidthLimit = max(maxBubbleWidth - extraWidth, 1)
            if (textView.maxWidth != textWidthLimit) {
                // 最大宽度变化后需重新测量文字
                textView.maxWidth = textWidthLimit
                textView.post {
                    adapter.updateNormalBubbleLayout(holder)
                }
                return
            }

            val measuredTextWidth = textView.measuredWidth
            val measuredTextHeight = textView.measuredHeight
            // No sizing happens while the text has no measured size, and nothing is reposted in
            // that case.
            if (measuredTextWidth <= 0 || measuredTextHeight <= 0) {
                return
            }

            // For example, text 100 wide plus 32 gives 132. That is raised to at least 48 and
            // capped at the 250 maximum, so the bubble is 132 wide.
            val finalBubbleWidth = min(
                max(measuredTextWidth + extraWidth, 48.getDp()),
                maxBubbleWidth
            )
            // For example, text 20 high plus 10 * 2 and no extra gives 40, and the height is never
            // below 40, in getDp units.
            val finalBubbleHeight = max(
                measuredTextHeight + adapter.bubblePaddingVerticalPx * 2 + adapter.extraVerticalPx,
                40.getDp()
            )

            // Reapplies the margins so the text inset matches the frameType used for the size just
            // computed.
            adapter.applyNormalTextLayout(textView)
            adapter.updateViewSize(bubbleContainer, finalBubbleWidth, finalBubbleHeight)
        }

    }

    /**
     * Update bubble data for all messages (left and right)
     */
    fun setBubbleData(url: String, message_color: String,frameType:Int,ai_url: String, ai_messageColor: String) {
        // 如果数据未改变，不需要更新
        if (myBubbleUrl == url && messageColor == message_color && this.frameType==frameType&&aiUrl == ai_url &&  aiMessageColor == ai_messageColor) {
            return
        }
        // Reached only when at least one of the five values differs. All five are replaced
        // together, and notifyDataSetChanged then rebinds every row so colors, bubble images and
        // insets update.
        myBubbleUrl = url
        messageColor = message_color
        this.frameType=frameType
        aiUrl = ai_url
        aiMessageColor = ai_messageColor
        notifyDataSetChanged()
        Log.i("气泡","setBubbleData: "+this.frameType+myBubbleUrl+"，"+" ，"+aiUrl)
    }

    /**
     * The holders only expose the generated binding; the helpers tell the two sides apart by
     * checking the holder type.
     */
    class ItemRightVH(val viewBinding: AdapterPlotChatMsgRightBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class ItemLeftVH(val viewBinding: AdapterPlotChatMsgLeftBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
