/*
 * Binds a mixed list of group chat messages to two row layouts: rows whose message direction is
 * "SEND" use the right layout, and every other row uses the left one. A full bind fills the
 * avatar, name and content, then sizes the text bubble in posted passes that wait for the row to
 * be measured. Payloads can narrow a rebind to the selection icon or the left action bar. The
 * bubble image URL, text colours and frameType are mutable adapter state read during binding, so
 * setBubbleData rebinds all rows when any of them changes.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgLeftGroupBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgRightGroupBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.CenterStretchDrawable
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV
import kotlin.math.max

/**
 * The constructor values seed the bubble state: myBubbleUrl and messageColor style the right rows,
 * aiUrl and aiMessageColor style the left rows, and frameType picks the padding set used by both
 * sides.
 */
class GroupChatMsgListAdapter(
    var myBubbleUrl: String,
    var frameType: Int = 0,
    var messageColor: String,
    var aiUrl: String,
    var aiMessageColor: String
) : BaseMultiItemAdapter<IMMsgItemBean>() {
    /**
     * Payload codes passed to notifyItemChanged; the partial binds below check for three of them.
     */
    companion object {
        const val PAYLOAD_TRANSFER_STATUS = 1001

        const val MSG_SELECT_SHOW = 1007
        const val MSG_SELECT_STATUS = 1008
        const val REFRESH_AGAIN_STATUS = 1009
        /**
         * View type codes returned by onItemViewType and registered in init; each selects one
         * listener.
         */
        private const val ITEM_RIGHT = 1
        private const val ITEM_LEFT = 2
        /**
         * Lower bounds, in dp, for the bubble's computed size, applied even when the text is very
         * short.
         */
        private const val BUBBLE_MIN_WIDTH_DP = 48
        private const val BUBBLE_MIN_HEIGHT_DP = 40
    }

    // my self avatar
    val mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")

    /**
     * Registers one listener per view type; each listener creates its binding-backed holder and
     * handles full and payload binds.
     */
    init {
        addItemType(ITEM_RIGHT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<IMMsgItemBean, ItemRightVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemRightVH {
                val chatMsgRightGroup=AdapterChatMsgRightGroupBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ItemRightVH(chatMsgRightGroup)
            }

            // A full bind of a right row always refreshes the selection icon after the content, so
            // a recycled row never keeps a stale icon.
            override fun onBind(holder: ItemRightVH, position: Int, data: IMMsgItemBean?) {
                fullBindRight(holder, data)
                fullBindRightSelect(holder, data)
            }

            // The base adapter asks this to decide spanning; right rows span the full width and
            // left rows do not.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

            // Any other payload, including an empty list, falls back to a full bind.
            override fun onBind(holder: ItemRightVH, position: Int, data: IMMsgItemBean?, payloads: List<Any>) {
                if (payloads.contains(MSG_SELECT_SHOW)||payloads.contains(MSG_SELECT_STATUS)){
                    fullBindRightSelect(holder, data)
                } else {
                    onBind(holder, position, data)
                }
            }
        }).addItemType(ITEM_LEFT, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<IMMsgItemBean, ItemLeftVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemLeftVH {
                val inflate = AdapterChatMsgLeftGroupBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemLeftVH(inflate)
            }

            override fun onBind(holder: ItemLeftVH, position: Int, data: IMMsgItemBean?) {
                // 完整绑定
                fullBindLeft(holder, data)
                fullBindLeftSelect(holder, data)
            }

            override fun isFullSpanItem(itemType: Int): Boolean {
                return false
            }

            // Selection payloads take priority: if a list carries both a selection code and
            // REFRESH_AGAIN_STATUS, only the icon is updated.
            override fun onBind(holder: ItemLeftVH, position: Int, data: IMMsgItemBean?, payloads: List<Any>) {
                // 根据携带的参数更新数据，如果没有参数就走完全绑定
                if (payloads.contains(MSG_SELECT_SHOW)||payloads.contains(MSG_SELECT_STATUS)){
                    fullBindLeftSelect(holder, data)
                } else {
                    // REFRESH_AGAIN_STATUS only toggles the action bar under the message, leaving
                    // text and bubble untouched.
                    if (payloads.contains(REFRESH_AGAIN_STATUS)) {
                        updateRefreshUI(holder, data)
                    } else {
                        onBind(holder, position, data)
                    }
                }
            }

        }).onItemViewType { position, list ->
            // SEND 代表自己发出去的消息，显示到右边
            if (list[position].msg_direct == "SEND") ITEM_RIGHT else ITEM_LEFT
        }
    }


    /**
     * Holders only keep the generated binding; all view lookups go through it.
     */
    class ItemRightVH(val viewBinding: AdapterChatMsgRightGroupBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class ItemLeftVH(val viewBinding: AdapterChatMsgLeftGroupBinding) : RecyclerView.ViewHolder(viewBinding.root)


    /**
     * 左边Item的更新
     */
    private fun fullBindLeft(vh: ItemLeftVH, data: IMMsgItemBean?) {
        /**
         * msgType "1" draws a normal text bubble, "4" with the withdraw event shows the centred
         * re-edit line instead of the bubble, and any other type leaves the views as they are.
         */
        val clParent = vh.viewBinding.clParent
        val llMiddleEdit = vh.viewBinding.llMiddleEdit
        val msgType = data?.msgType
        val msgEvent = data?.msgEvent
        when (msgType) {
            "1" -> {
                val llBottom = vh.viewBinding.llBottom
                llBottom.visibility = if (data?.showActions == true) View.VISIBLE else View.GONE
                clParent.visibility = View.VISIBLE
                llMiddleEdit.visibility = View.GONE

                val msgLeft = data?.content

                vh.viewBinding.reMsgLeft.visibility = View.VISIBLE

                vh.viewBinding.tvMsgLeft.setTextColor(getTxtColorLeft())
                vh.viewBinding.tvMsgLeft.text = formatContent(msgLeft,getDesColorLeft())
                Glide.with(vh.itemView.context).load(data?.avatar)
                    .circleCrop().into(vh.viewBinding.ivAvatarLeft)
                vh.viewBinding.tvNickNameLeft.text = data?.name
                // The order matters: reset clears size limits left by a recycled row, the
                // background loads in parallel, and updateNormalBubbleLayout then measures against
                // the cleared state.
                resetBubbleLayout(vh)
                bindBubbleBackground(vh, aiUrl)
                updateNormalBubbleLayout(vh)
            }

            "4" -> {
                // A msgType "4" row with a different msgEvent changes nothing here.
                if (msgEvent == "customWithdrawIdentifier") {
                    clParent.visibility = View.GONE
                    llMiddleEdit.visibility = View.VISIBLE
                    //去修改
                    val textStr = "你撤回了一条消息，重新编辑"
                    val ssb = SpannableStringBuilder(textStr)
                    // The span covers indexes 0 to 8, the first nine characters up to and
                    // including the comma; the last four characters keep the TextView's own
                    // colour.
                    ssb.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(vh.itemView.context, R.color.white)
                        ),
                        0,
                        9,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    vh.viewBinding.tvStoryDiaryReminder.text = ssb

                }
            }

            else -> {
            }
        }
    }

    /**
     * The icon is shown only when selectIconShow is true; a null flag hides it, and a null
     * selectStatus shows the unselected image.
     */
    private fun fullBindLeftSelect(vh: ItemLeftVH, data: IMMsgItemBean?) {
        val ivSelectLeft = vh.viewBinding.ivSelectLeft
        val selectIconShow = data?.selectIconShow
        val selectStatus = data?.selectStatus
        if (selectIconShow==true){
            ivSelectLeft.isVisible=true
            if (selectStatus==true){
                ivSelectLeft.setImageResource(R.mipmap.chat_msg_select)
            }else{
                ivSelectLeft.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            ivSelectLeft.isVisible=false
        }

    }


    /**
     * 右边Item的更新
     */
    private fun fullBindRight(vh: ItemRightVH, data: IMMsgItemBean?) {
        // Avatar and nickname are set for every message type, using the avatar read from MMKV when
        // the adapter was built.
        Glide.with(vh.itemView.context).load(mySelfAvatar)
            .circleCrop().into(vh.viewBinding.ivAvatarRight)
        val tvNickNameRight = vh.viewBinding.tvNickNameRight
        tvNickNameRight.text = data?.mySelfName
        val msgType = data?.msgType
        // msgType "1" shows the text bubble and hides the photo; "3" does the reverse. Any other
        // type leaves whichever one was visible before.
        when (msgType) {
            "1" -> {
                //文本消息
                val msgRight = data?.content
                vh.viewBinding.reMsgRight.visibility = View.VISIBLE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.tvMsgRight.setTextColor(getTxtColorRight())
                vh.viewBinding.tvMsgRight.text = formatContent(msgRight,getDesColorRight())
                resetBubbleLayout(vh)
                bindBubbleBackground(vh, myBubbleUrl)
                updateNormalBubbleLayout(vh)
            }

            "3" -> {
                //图片
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.VISIBLE

                // For image messages, content holds the image source passed to Glide.
                Glide.with(vh.itemView.context).load(data?.content)
                    .into(vh.viewBinding.ivPhoto)
            }

            else -> {
            }
        }
    }

    private fun fullBindRightSelect(vh: ItemRightVH, data: IMMsgItemBean?) {
        val ivSelectRight = vh.viewBinding.ivSelectRight
        val selectIconShow = data?.selectIconShow
        val selectStatus = data?.selectStatus
        if (selectIconShow==true){
            ivSelectRight.isVisible=true
            if (selectStatus==true){
                ivSelectRight.setImageResource(R.mipmap.chat_msg_select)
            }else{
                ivSelectRight.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            ivSelectRight.isVisible=false
        }
    }

    /**
     * Only the action bar visibility is touched; a null row or flag hides it.
     */
    private fun updateRefreshUI(vh: ItemLeftVH, data: IMMsgItemBean?) {
        val llBottom = vh.viewBinding.llBottom
        val showActions = data?.showActions ?: false
        llBottom.visibility = if (showActions) View.VISIBLE else View.GONE
    }

    fun setBubbleData(url: String, message_color: String, frameType: Int, ai_url: String, ai_message_color: String) {
        // If all five values match, the method returns without redrawing any rows.
        if (
            myBubbleUrl == url &&
            messageColor == message_color &&
            this.frameType == frameType &&
            aiUrl == ai_url &&
            aiMessageColor == ai_message_color
        ) {
            return
        }
        this.myBubbleUrl = url
        this.messageColor = message_color
        this.frameType = frameType
        this.aiUrl = ai_url
        this.aiMessageColor = ai_message_color
        // A full refresh is needed because colours, bubble URLs and paddings are read only while a
        // row binds.
        notifyDataSetChanged()
    }

    private fun getTxtColorRight(): Int {
        val color = messageColor
        return parseColorOrDefault(color, "#1D1D1F")
    }

    private fun getTxtColorLeft(): Int {
        val otherColor = aiMessageColor
        return parseColorOrDefault(otherColor, "#333333")
    }

    /**
     * The description colour is the message colour at alpha 0x80: for example, "#1D1D1F" becomes
     * "#801D1D1F". A value that is already eight digits becomes an eleven-digit string, which
     * fails to parse, so #686868 is used instead.
     */
    private fun getDesColorRight(): Int {
        val rawColor = messageColor
        val base = if (rawColor.isNullOrEmpty() || rawColor.isBlank()) {
            "#686868"
        } else {
            "#80" + rawColor.substring(1)
        }
        return parseColorOrDefault(base, "#686868")
    }

    private fun getDesColorLeft(): Int {
        val rawColor = aiMessageColor
        val base = if (rawColor.isNullOrEmpty() || rawColor.isBlank()) {
            "#686868"
        } else {
            "#80" + rawColor.substring(1)
        }
        return parseColorOrDefault(base, "#686868")
    }

    private fun parseColorOrDefault(colorValue: String?, defaultColor: String): Int {
        return try {
            // A null or blank value uses the default directly; a string Color.parseColor rejects,
            // such as "red1", throws IllegalArgumentException and also falls back.
            Color.parseColor(colorValue?.takeUnless { it.isBlank() } ?: defaultColor)
        } catch (_: IllegalArgumentException) {
            Color.parseColor(defaultColor)
        }
    }

    /**
     * Loads url as a bitmap into a plain target and applies it as the bubble view's background,
     * not its image, so the bubble frame's size decides the drawn size.
     */
    private fun bindBubbleBackground(holder: RecyclerView.ViewHolder, url: String) {
        val context = holder.itemView.context
        var ivBubbleIcon: ImageView? = null
        var fallbackBubbleRes = 0

        when (holder) {
            is ItemRightVH -> {
                ivBubbleIcon = holder.viewBinding.ivBubbleIconRight
                fallbackBubbleRes = R.drawable.bg_chat_msg_right
            }

            is ItemLeftVH -> {
                ivBubbleIcon = holder.viewBinding.ivBubbleIconLeft
                fallbackBubbleRes = R.drawable.bg_chat_msg_left
            }
        }

        // Holders of other types leave ivBubbleIcon null, and the callbacks below then do nothing.
        val target = Glide.with(context)
            .asBitmap()
            .load(url)
        target.into(
            object : CustomTarget<Bitmap>() {
                // Clearing the image drawable leaves only the background visible.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ivBubbleIcon?.setImageDrawable(null)
                    ivBubbleIcon?.background = CenterStretchDrawable(resource)
                }

                // Both a failed load and a cleared request fall back to the side's bundled bubble
                // drawable.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ivBubbleIcon?.setImageDrawable(null)
                    ivBubbleIcon?.setBackgroundResource(fallbackBubbleRes)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    ivBubbleIcon?.setImageDrawable(null)
                    ivBubbleIcon?.setBackgroundResource(fallbackBubbleRes)
                }
            }
        )
    }

    /**
     * Callers pass only ItemRightVH or ItemLeftVH; any other holder would throw at the non-null
     * assertions below.
     */
    private fun resetBubbleLayout(holder: RecyclerView.ViewHolder) {
        val bubbleTextView: TextView?
        val bubbleFrame: RelativeLayout?
        val bubbleIcon: ImageView?

        when (holder) {
            is ItemRightVH -> {
                bubbleTextView = holder.viewBinding.tvMsgRight
                bubbleFrame = holder.viewBinding.reMsgRight
                bubbleIcon = holder.viewBinding.ivBubbleIconRight
            }

            is ItemLeftVH -> {
                bubbleTextView = holder.viewBinding.tvMsgLeft
                bubbleFrame = holder.viewBinding.reMsgLeft
                bubbleIcon = holder.viewBinding.ivBubbleIconLeft
            }

            else -> {
                bubbleTextView = null
                bubbleFrame = null
                bubbleIcon = null
            }
        }

        // Removing the previous row's width cap lets the text measure at its natural width before
        // the posted pass sets a new cap.
        bubbleTextView?.maxWidth = Int.MAX_VALUE
        bubbleTextView?.includeFontPadding = true
        bubbleTextView?.let(::applyNormalTextLayout)
        // The frame goes back to wrapping its content and the bubble image fills the frame until
        // the measured size is applied.
        updateViewSize(bubbleFrame!!, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewSize(bubbleIcon!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The text sits inside the bubble using margins, not padding. The right and bottom margins add
     * the frameType 3 extra, so the text stays within the size computed later.
     */
    private fun applyNormalTextLayout(textView: TextView) {
        val layoutParams = textView.layoutParams as? RelativeLayout.LayoutParams
            ?: RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, with frameType 2 the left and right margins are getDp(21), the top and
        // bottom margins are getDp(18), and nothing extra is added.
        layoutParams.leftMargin = getBubblePaddingHorizontalPx()
        layoutParams.topMargin = getBubblePaddingVerticalPx()
        layoutParams.rightMargin = getBubblePaddingHorizontalPx() + getExtraHorizontalPx()
        layoutParams.bottomMargin = getBubblePaddingVerticalPx() + getExtraVerticalPx()
        textView.layoutParams = layoutParams
    }

    /**
     * Sizes the bubble frame to the measured text plus margins, clamped between the minimum size
     * and the width left beside the avatar. Because the views must be laid out first, each step
     * runs in a posted callback and may post itself again.
     */
    private fun updateNormalBubbleLayout(holder: RecyclerView.ViewHolder) {
        var bubbleTextView: TextView? = null
        var bubbleFrame: RelativeLayout? = null
        var rootView: View? = null
        var avatarView: ImageView? = null
        var fromRight = false

        when (holder) {

            is ItemRightVH -> {
                rootView = holder.viewBinding.root
                bubbleTextView = holder.viewBinding.tvMsgRight
                bubbleFrame = holder.viewBinding.reMsgRight
                avatarView = holder.viewBinding.ivAvatarRight
                fromRight = true
            }

            is ItemLeftVH -> {
                rootView = holder.viewBinding.root
                bubbleTextView = holder.viewBinding.tvMsgLeft
                bubbleFrame = holder.viewBinding.reMsgLeft
                avatarView = holder.viewBinding.ivAvatarLeft
            }
        }
        // Posting defers the work until after the current layout, when widths and measured sizes
        // exist.
        bubbleTextView?.post {
            // The holder may have been detached or recycled before the post ran; it is then
            // skipped.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@post
            val bubble = bubbleFrame ?: return@post
            if (bubble.visibility != View.VISIBLE) return@post
            // The holder is one of the two known types here, so avatarView and rootView are set.
            val maxWidth = getMaxBubbleWidth(avatarView!!, rootView!!, bubble, fromRight)
            // A zero width means the row has not been laid out yet, so the whole calculation is
            // retried on a later frame.
            if (maxWidth <= 0) {
                // 尚未完成测量，等下一帧再计算
                rootView?.post {
                    updateNormalBubbleLayout(holder)
                }
                return@post
            }

            val paddingHorizontalPx = getBubblePaddingHorizontalPx()
            val paddingVerticalPx = getBubblePaddingVerticalPx()
            val extraHorizontalPx = getExtraHorizontalPx()
            val extraVerticalPx = getExtraVerticalPx()

            // For example, with frameType 3, a maxWidth of 600 px, padding of 16 px and an extra
            // of 16 px, the cap is 600 − 32 − 16 = 552 px. The value is never below 1.
            val textMaxWidth = (maxWidth - paddingHorizontalPx * 2 - extraHorizontalPx).coerceAtLeast(1)
            val textView = bubbleTextView!!
            // Changing maxWidth only takes effect at the next measure, so the pass returns and
            // repeats. The next pass finds the cap equal and goes on, which stops the loop.
            if (textView.maxWidth != textMaxWidth) {
                textView.maxWidth = textMaxWidth
                textView.post {
                    updateNormalBubbleLayout(holder)
                }
                return@post
            }

            val measuredTextWidth = textView.measuredWidth
            val measuredTextHeight = textView.measuredHeight
            // Stops without resizing if the text has not been measured with a size yet.
            if (measuredTextWidth <= 0 || measuredTextHeight <= 0) return@post

            val minWidthPx = getDp(BUBBLE_MIN_WIDTH_DP)
            val minHeightPx = getDp(BUBBLE_MIN_HEIGHT_DP)
            // Clamping to the minimum first and the maximum last means maxWidth wins when it is
            // smaller than the minimum width.
            val expectedWidth = (measuredTextWidth + paddingHorizontalPx * 2 + extraHorizontalPx)
                .coerceAtLeast(minWidthPx)
                .coerceAtMost(maxWidth)
            // Height has no upper bound. For example, 100 px of text plus 2 × 16 px of padding
            // plus 16 px extra gives 148 px, unless the minimum height is larger.
            val expectedHeight = (measuredTextHeight + paddingVerticalPx * 2 + extraVerticalPx)
                .coerceAtLeast(minHeightPx)
            applyNormalTextLayout(textView)
            updateViewSize(bubble, expectedWidth, expectedHeight)
        }
    }

    /**
     * Returns the width available for the bubble between the root padding and the avatar, minus
     * the bubble's own start and end margins. The result is clamped at 0, which the caller treats
     * as not yet measured.
     */
    private fun getMaxBubbleWidth(
        bubbleIcon: ImageView,
        rootView: View,
        bubbleFrame: RelativeLayout,
        fromRight: Boolean
    ): Int {
        val bubbleLp = bubbleFrame.layoutParams as? MarginLayoutParams
        val bubbleStart = if (bubbleLp != null) getMarginStart(bubbleLp) else 0
        val bubbleEnd = if (bubbleLp != null) getMarginEnd(bubbleLp) else 0

        if (fromRight) {
            // Uses the avatar's laid-out left edge when it has one, and otherwise estimates it
            // from the root width: for example, 1080 − 30 − 120 = 930. With 30 px of left padding
            // and 20 px margins on each side, that gives 930 − 30 − 40 = 860.
            val rightEdge = when {
                bubbleIcon.left > 0 -> bubbleIcon.left
                else -> rootView.width - rootView.paddingRight - bubbleIcon.measuredWidth
            }
            return max(rightEdge - rootView.paddingLeft - bubbleStart - bubbleEnd, 0)
        }

        // On the left side the avatar's right edge marks where the bubble starts: for example,
        // 1080 − 30 − 180 − 40 = 830 when the avatar ends at 180 px.
        val leftEdge = when {
            bubbleIcon.right > 0 -> bubbleIcon.right
            else -> rootView.paddingLeft + bubbleIcon.measuredWidth
        }
        return max(rootView.width - rootView.paddingRight - leftEdge - bubbleStart - bubbleEnd, 0)
    }

    private fun getMarginStart(layoutParams: MarginLayoutParams): Int {
        return layoutParams.marginStart
    }

    private fun getMarginEnd(layoutParams: MarginLayoutParams): Int {
        return layoutParams.marginEnd
    }

    /**
     * Views without layout params are skipped.
     */
    private fun updateViewSize(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams ?: return
        // Reassigning equal params would still request a new layout, so unchanged sizes return
        // early.
        if (layoutParams.width == width && layoutParams.height == height) {
            return
        }
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * Horizontal padding in dp by frameType: 21 for 2, 8 for 3 and 16 for every other value; the
     * vertical values are 18, 8 and 10.
     */
    private fun getBubblePaddingHorizontalPx(): Int {
        return getDp(if (frameType == 2) 21 else (if(frameType==3)8 else 16))
    }

    private fun getBubblePaddingVerticalPx(): Int {
        return getDp(if (frameType == 2) 18 else (if(frameType==3)8 else 10))
    }

    /**
     * Only frameType 3 adds this extra space, and only on the right and bottom sides of the text.
     */
    private fun getExtraHorizontalPx(): Int {
        return if (frameType == 3) getDp(8) else 0
    }

    private fun getExtraVerticalPx(): Int {
        return if (frameType == 3) getDp(8) else 0
    }

    /**
     * Returns an empty string for null or empty content. Otherwise, every span enclosed in
     * fullwidth parentheses gets the description colour and italic style.
     */
    private fun formatContent(content: String?, colorStr:Int): CharSequence {
        if (TextUtils.isEmpty(content)) return ""
        val spannableString = SpannableStringBuilder(content)
        // The lazy match pairs each opening parenthesis with the next closing one, so "a（x）b（y）"
        // yields two separate spans rather than one.
        val list = Regex("\\\uFF08.*?\\\uFF09").findAll(content!!)
        for (i in list) {
            val matchEntireRegion = i.range
            val start = matchEntireRegion.first
            val end = matchEntireRegion.last
            // The range's last index is inclusive, so end + 1 is needed to include the closing
            // parenthesis in the span.
            spannableString.setSpan(
                ForegroundColorSpan(colorStr),
                start,
                end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }


}
