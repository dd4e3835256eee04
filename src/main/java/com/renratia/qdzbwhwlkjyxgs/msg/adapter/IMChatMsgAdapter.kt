/*
 * Renders a chat message list in a RecyclerView, using a right-hand row for messages whose
 * msg_direct is "SEND" and a left-hand row for everything else. A full bind dispatches on msgType
 * (text, voice, photo, event), shows one content block and hides the others. A partial bind driven
 * by the payload constants touches only the transfer card, action row, unread dot, transcript or
 * selection icon. Text and voice bubbles get a downloaded background image that falls back to a
 * drawable, and are then sized in posted passes after layout, because their size depends on
 * measured text and the room left beside the avatar. Bubble URLs, text colors and frameType are
 * shared adapter state that setBubbleData swaps in with a full rebind.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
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
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgLeftBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterChatMsgRightBinding
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.CenterStretchDrawable
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV

import java.util.regex.Pattern

/**
 * The constructor values form the current bubble theme: myBubbleUrl and messageColor style right
 * rows, aiUrl and aiMessageColor style left rows, and frameType picks the padding set for every
 * bubble. They are read at bind time, so a change only shows after a rebind, which setBubbleData
 * triggers.
 */
@SuppressLint("NotifyDataSetChanged")
class IMChatMsgAdapter(
    var myBubbleUrl: String,
    var frameType: Int = 0,
    var messageColor: String,
    var aiUrl: String,
    var aiMessageColor: String
) : com.chad.library.adapter4.BaseMultiItemAdapter<IMMsgItemBean>() {

    companion object {
        /**
         * View type ids returned by onItemViewType. Each one is registered with its own listener
         * in init, so a new row kind needs both a constant and an addItemType call.
         */
        private const val ITEM_LEFT = 2
        private const val ITEM_RIGHT = 1
        /**
         * Floor for bubble size, passed through getDp and applied to both text and voice bubbles,
         * so a one-character message or a short clip still gets a bubble of at least 48 by 40.
         */
        private const val BUBBLE_MIN_WIDTH_DP = 48
        private const val BUBBLE_MIN_HEIGHT_DP = 40

        /**
         * Payloads for partial rebinds. Each row's payload onBind checks them in a fixed order and
         * returns after the first match, so an update carrying several of them applies only the
         * first. Anything unrecognised falls through to a full bind. REFRESH_AGAIN_STATUS,
         * VOICE_LISTENER_STATUS and VOICE_2TEXT_STATUS are handled only by left rows, and
         * VOICE_LISTENER_STATUS_GIGHT and VOICE_2TEXT_STATUS_RIGHT only by right rows, so a
         * payload sent to the other side causes a full bind there.
         */
        const val PAYLOAD_TRANSFER_STATUS = 1001
        const val REFRESH_AGAIN_STATUS = 1002
        const val VOICE_LISTENER_STATUS = 1003
        const val VOICE_2TEXT_STATUS = 1004
        const val VOICE_LISTENER_STATUS_GIGHT = 1005
        const val VOICE_2TEXT_STATUS_RIGHT = 1006
        /**
         * MSG_SELECT_SHOW and MSG_SELECT_STATUS are handled alike: either one redraws only the
         * selection icon from selectIconShow and selectStatus.
         */
        const val MSG_SELECT_SHOW = 1007
        const val MSG_SELECT_STATUS = 1008
    }

    /**
     * Own avatar for every right row, read once from the default MMKV store when the adapter is
     * built. A value saved later is not seen by this instance, and the value may be null when the
     * key is absent.
     */
    val mySelfAvatar = MMKV.defaultMMKV().decodeString("avatar")

    init {
        addItemType(
            ITEM_LEFT,
            object : com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener<IMMsgItemBean, ItemLeftVH> {
                // Left rows don't ask for a full span while right rows do; only span-aware layout
                // managers act on this.
                override fun isFullSpanItem(itemType: Int): Boolean = false

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemLeftVH {
                    val binding = AdapterChatMsgLeftBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                    return ItemLeftVH(binding)
                }

                override fun onBind(
                    holder: ItemLeftVH,
                    position: Int,
                    data: IMMsgItemBean?
                ) {
                    fullBindLeft(holder, data)
                }

                override fun onBind(
                    holder: ItemLeftVH,
                    position: Int,
                    data: IMMsgItemBean?,
                    payloads: List<Any>
                ) {
                    // A transfer-status payload rewrites the amount, remark and card background
                    // from the current bean without touching the bubble layout, so no posted
                    // resize is queued.
                    if (payloads.contains(PAYLOAD_TRANSFER_STATUS)) {
                        updateTransferStatusUI(holder, data)
                        return
                    }
                    if (payloads.contains(REFRESH_AGAIN_STATUS)) {
                        updateRefreshUI(holder, data)
                        return
                    }
                    if (payloads.contains(VOICE_LISTENER_STATUS)) {
                        updateVoiceUI(holder, data)
                        return
                    }
                    if (payloads.contains(VOICE_2TEXT_STATUS)){
                        updateVoice2TextUI(holder, data)
                        return
                    }
                    if (payloads.contains(MSG_SELECT_SHOW)||payloads.contains(MSG_SELECT_STATUS)){
                        fullBindLeftSelect(holder, data)
                        return
                    }
                    // With no handled payload, including an empty payload list, the row gets the
                    // full bind.
                    onBind(holder, position, data)
                }

            }
        )
            .addItemType(
                ITEM_RIGHT,
                object : com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener<IMMsgItemBean, ItemRightVH> {
                override fun isFullSpanItem(itemType: Int): Boolean = true

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemRightVH {
                    val viewBinding = AdapterChatMsgRightBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                    return ItemRightVH(viewBinding)
                }

                override fun onBind(
                    holder: ItemRightVH,
                    position: Int,
                    data: IMMsgItemBean?
                ) {
                    fullBindRight(holder, data)
                }

                override fun onBind(
                    holder: ItemRightVH,
                    position: Int,
                    data: IMMsgItemBean?,
                    payloads: List<Any>
                ) {
                    if (payloads.contains(PAYLOAD_TRANSFER_STATUS)) {
                        updateTransferStatusRightUI(holder, data)
                        return
                    }
                    if (payloads.contains(VOICE_LISTENER_STATUS_GIGHT)) {
                        updateVoiceUIRight(holder, data)
                        return
                    }
                    if (payloads.contains(VOICE_2TEXT_STATUS_RIGHT)){
                        updateVoice2TextUIRight(holder, data)
                        return
                    }
                    if (payloads.contains(MSG_SELECT_SHOW)||payloads.contains(MSG_SELECT_STATUS)){
                        fullBindRightSelect(holder, data)
                        return
                    }
                    onBind(holder, position, data)
                }

            }
            )
            .onItemViewType { position, list ->
                val bean = list[position]
                // Only the exact string "SEND" gives a right row; null or any other direction goes
                // left. The type is computed per position from the current list, so changing a
                // bean's msg_direct needs a notify before the row is recreated with the other
                // holder.
                if (bean.msg_direct == "SEND") {
                    ITEM_RIGHT
                } else {
                    ITEM_LEFT
                }
            }
    }

    /**
     * The holders only keep the generated binding. All row state lives in the views, so every bind
     * has to reset what a recycled row may still show.
     */
    class ItemLeftVH(val viewBinding: AdapterChatMsgLeftBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemRightVH(val viewBinding: AdapterChatMsgRightBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Replaces the whole theme at once. If all five values equal the current ones it returns
     * without rebinding. Otherwise it stores them and calls notifyDataSetChanged, so every visible
     * row rebinds, reloads its bubble image and reruns the size passes with the new frameType
     * paddings.
     */
    fun setBubbleData(url: String,message_color:String, frameType: Int,ai_url: String,ai_messageColor:String) {
        if (myBubbleUrl == url && messageColor == message_color && this.frameType == frameType
            && aiUrl == ai_url && aiMessageColor == ai_messageColor
        ) return
        myBubbleUrl = url
        messageColor = message_color
        this.frameType = frameType
        aiUrl = ai_url
        aiMessageColor = ai_messageColor
        notifyDataSetChanged()
        Log.i("气泡", "setBubbleData: $frameType，$myBubbleUrl ，$aiUrl")
    }

    /**
     * Chooses the bubble image view and the fallback drawable by row side, so one path serves text
     * bubbles on both sides.
     */
    private fun bindBubbleBackground(holder: RecyclerView.ViewHolder, url: String?) {
        val fallbackBubbleRes = if (holder is ItemRightVH) {
            R.drawable.bg_chat_msg_right
        } else {
            R.drawable.bg_chat_msg_left
        }
        val target = when (holder) {
            is ItemRightVH -> holder.viewBinding.ivBubbleIconRight
            is ItemLeftVH -> holder.viewBinding.ivBubbleIconLeft
            else -> null
        }
        loadBubbleBackground(target, fallbackBubbleRes, url)
    }

    private fun bindVoiceBubbleBackground(vh: ItemLeftVH, url: String?) {
        loadBubbleBackground(vh.viewBinding.ivVoiceBubbleIconLeft, R.drawable.bg_chat_msg_left, url)
    }

    private fun bindVoiceBubbleBackgroundRight(vh: ItemRightVH, url: String?) {
        loadBubbleBackground(vh.viewBinding.ivVoiceBubbleIconRight, R.drawable.bg_chat_msg_right, url)
    }

    /**
     * Loads url as a bitmap into a CustomTarget rather than straight into the ImageView, so the
     * result can be set as the view's background through CenterStretchDrawable while the image
     * content stays empty. A failed load and a cleared request both restore the side's fallback
     * drawable, so a cleared request leaves the fallback rather than a stale bitmap. The
     * no-argument CustomTarget asks Glide for the bitmap at its original size.
     */
    private fun loadBubbleBackground(view: ImageView?, fallbackBubbleRes: Int, url: String?) {
        val target = view ?: return
        val request = Glide.with(target.context).asBitmap().load(url)
        request.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                // The foreground image is cleared each time so that only the background shows.
                target.setImageDrawable(null)
                target.background = CenterStretchDrawable(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                target.setImageDrawable(null)
                target.setBackgroundResource(fallbackBubbleRes)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                target.setImageDrawable(null)
                target.setBackgroundResource(fallbackBubbleRes)
            }
        })
    }

    /**
     * The pattern is non-greedy, so "A（x）B（y）" gets two spans rather than one running from the
     * first bracket to the last. For "Hi（waves）" the span runs from index 2 to 9 and includes both
     * brackets. An unclosed "（" gets no styling, and because . does not match a line break, a pair
     * split across lines stays plain. Null or empty text returns an empty string.
     */
    private fun formatContent(text: String?, color: Int): CharSequence {
        if (text.isNullOrEmpty()) return ""
        val spannable = SpannableStringBuilder(text)
        // 全角括号内的文字着色并斜体
        val p = Pattern.compile("\\（.*?\\）")
        val m = p.matcher(text)

        while (m.find()) {
            val start = m.start()
            val end = m.end()
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Text colors fall back through parseColorOrDefault when the theme color is blank or fails to
     * parse: #333333 for left rows and #1D1D1F for right rows.
     */
    private fun getTxtColorLeft():Int{
        val defaultColor = "#333333"
        return parseColorOrDefault(aiMessageColor, defaultColor)
    }

    private fun getTxtColorRight():Int{
        val defaultColor = "#1D1D1F"
        return parseColorOrDefault(messageColor, defaultColor)
    }

    /**
     * Builds a half-transparent version of the left text color for bracketed asides. The first
     * character, expected to be '#', is dropped and "#80" is prefixed, so "#FF6600" becomes
     * "#80FF6600", alpha 0x80 out of 0xFF. A color already written with alpha, such as
     * "#CCFF6600", becomes eleven characters, fails to parse and falls back to #686868, as a blank
     * color does.
     */
    private fun getDesColorLeft():Int{
        val defaultColor = "#686868"
        val alphaColor = if (!aiMessageColor.isBlank()) {
            "#80" + aiMessageColor.substring(1, aiMessageColor.length)
        } else {
            defaultColor
        }
        return parseColorOrDefault(alphaColor, defaultColor)
    }

    /**
     * Same derivation as the left version, taken from messageColor for right rows.
     */
    private fun getDesColorRight():Int{
        val defaultColor = "#686868"
        val alphaColor = if (!messageColor.isBlank()) {
            "#80" + messageColor.substring(1, messageColor.length)
        } else {
            defaultColor
        }
        return parseColorOrDefault(alphaColor, defaultColor)
    }

    /**
     * Horizontal inner padding by frameType, each value passed through getDp: 21 for frameType 2,
     * 8 for 3 and 16 otherwise. It is used on both sides of text bubbles and voice rows, and an
     * unknown frameType gets the defaults 16 here and 10 for the vertical padding.
     */
    private fun getBubblePaddingHorizontalPx(): Int {
        return when (frameType) {
            2 -> 21.getDp()
            3 -> 8.getDp()
            else -> 16.getDp()
        }
    }

    /**
     * Vertical padding: 18 for frameType 2, 8 for 3, 20 for 4 and 10 otherwise. frameType 4 keeps
     * the default horizontal padding of 16.
     */
    private fun getBubblePaddingVerticalPx(): Int {
        return when (frameType) {
            2 -> 18.getDp()
            3 -> 8.getDp()
            4 -> 20.getDp()
            else -> 10.getDp()
        }
    }

    /**
     * Frame type 3 adds 8 to the right and bottom only, which makes that frame asymmetric: its
     * text sits 8 from the left and top but 16 from the right and bottom.
     */
    private fun getExtraHorizontalPx(): Int {
        return if (frameType == 3) 8.getDp() else 0
    }

    private fun getExtraVerticalPx(): Int {
        return if (frameType == 3) 8.getDp() else 0
    }

    /**
     * Undoes what an earlier bind on this recycled holder may have pinned. It removes the text
     * maxWidth, returns the bubble to wrap_content and the bubble image to match_parent, and
     * reapplies margins for the current frameType. It runs before updateNormalBubbleLayout so the
     * posted measurement sees the new text unconstrained, not the old row's fixed size.
     */
    private fun resetBubbleLayout(holder: RecyclerView.ViewHolder) {
        val (textView, bubbleView, bubbleIconView) = when (holder) {
            is ItemRightVH -> Triple(
                holder.viewBinding.tvMsgRight,
                holder.viewBinding.reMsgRight,
                holder.viewBinding.ivBubbleIconRight
            )

            is ItemLeftVH -> Triple(
                holder.viewBinding.tvMsgLeft,
                holder.viewBinding.reMsgLeft,
                holder.viewBinding.ivBubbleIconLeft
            )

            else -> Triple(null, null, null)
        }
        textView?.maxWidth = Int.MAX_VALUE
        textView?.includeFontPadding = true
        if (textView != null) applyNormalTextLayout(textView)
        updateViewSize(bubbleView!!, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewSize(bubbleIconView!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Sets the text's margins inside the bubble RelativeLayout from the padding tables, adding the
     * frameType 3 extra on the right and bottom. If the view holds another params type, fresh
     * RelativeLayout params replace it.
     */
    private fun applyNormalTextLayout(textView: TextView) {
        val params = textView.layoutParams as? RelativeLayout.LayoutParams
            ?: RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.leftMargin = getBubblePaddingHorizontalPx()
        params.topMargin = getBubblePaddingVerticalPx()
        params.rightMargin = getBubblePaddingHorizontalPx() + getExtraHorizontalPx()
        params.bottomMargin = getBubblePaddingVerticalPx() + getExtraVerticalPx()
        textView.layoutParams = params
    }

    /**
     * Prepares the left voice bubble. The play row gets the minimum size and the frame padding,
     * its parent wraps it, and the bubble image shrinks to 0 by 0 so it cannot widen the parent
     * during measurement. After layout, the posted updateVoiceBubbleSize grows the image to the
     * play row's measured size.
     */
    private fun resetVoiceBubbleLayout(vh: ItemLeftVH) {
        val playRow = vh.viewBinding.llVoicePlay
        val bubbleIconView = vh.viewBinding.ivVoiceBubbleIconLeft

        playRow.minimumWidth = BUBBLE_MIN_WIDTH_DP.getDp()
        playRow.minimumHeight = BUBBLE_MIN_HEIGHT_DP.getDp()
        playRow.setPadding(
            getBubblePaddingHorizontalPx(),
            getBubblePaddingVerticalPx(),
            getBubblePaddingHorizontalPx() + getExtraHorizontalPx(),
            getBubblePaddingVerticalPx() + getExtraVerticalPx()
        )
        updateViewSize(vh.viewBinding.reVoiceLeft, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewSize(bubbleIconView, 0, 0)

        playRow.post { updateVoiceBubbleSize(vh) }
    }

    /**
     * Right-side twin of resetVoiceBubbleLayout; its posted pass also checks that the voice block
     * is still visible.
     */
    private fun resetVoiceBubbleLayoutRight(vh: ItemRightVH) {
        val playRow = vh.viewBinding.llVoicePlayRight
        val bubbleIconView = vh.viewBinding.ivVoiceBubbleIconRight

        playRow.minimumWidth = BUBBLE_MIN_WIDTH_DP.getDp()
        playRow.minimumHeight = BUBBLE_MIN_HEIGHT_DP.getDp()
        playRow.setPadding(
            getBubblePaddingHorizontalPx(),
            getBubblePaddingVerticalPx(),
            getBubblePaddingHorizontalPx() + getExtraHorizontalPx(),
            getBubblePaddingVerticalPx() + getExtraVerticalPx()
        )
        updateViewSize(vh.viewBinding.reVoiceRight, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        updateViewSize(bubbleIconView, 0, 0)

        playRow.post { updateVoiceBubbleSizeRight(vh) }
    }

    /**
     * Writes a new width and height only when they differ. Reassigning layoutParams requests a new
     * layout, so skipping equal values avoids needless passes during the repeated size posts. A
     * view that has no params yet is left alone.
     */
    private fun updateViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /**
     * Runs after layout. A holder without an adapter position has been recycled or removed, so it
     * is skipped. The image takes the play row's measured size, raised to the minimum: if the
     * minimums come to 120 by 100 pixels, a row measured 90 by 130 gives an image 120 by 130.
     */
    private fun updateVoiceBubbleSize(vh: ItemLeftVH) {
        if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        val playRow = vh.viewBinding.llVoicePlay
        val width = playRow.measuredWidth.coerceAtLeast(BUBBLE_MIN_WIDTH_DP.getDp())
        val height = playRow.measuredHeight.coerceAtLeast(BUBBLE_MIN_HEIGHT_DP.getDp())
        if (width <= 0 || height <= 0) return
        updateViewSize(vh.viewBinding.ivVoiceBubbleIconLeft, width, height)
    }

    private fun updateVoiceBubbleSizeRight(vh: ItemRightVH) {
        if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        // Skips when the voice block has been hidden, as happens when the holder was rebound to a
        // non-voice message before this ran.
        if (vh.viewBinding.llVoiceRight.visibility != View.VISIBLE) return
        val playRow = vh.viewBinding.llVoicePlayRight
        val width = playRow.measuredWidth.coerceAtLeast(BUBBLE_MIN_WIDTH_DP.getDp())
        val height = playRow.measuredHeight.coerceAtLeast(BUBBLE_MIN_HEIGHT_DP.getDp())
        if (width <= 0 || height <= 0) return
        updateViewSize(vh.viewBinding.ivVoiceBubbleIconRight, width, height)
    }

    /**
     * Sizes a text bubble to its text in steps, each posted so it runs after the current layout.
     * Step one waits for the row to have a width: while getMaxBubbleWidth returns 0 it reposts on
     * the root. Step two caps the text's maxWidth at the room left minus the horizontal padding,
     * and if that cap changed it reposts so the text is measured again under it. Step three, with
     * the cap already in place, turns the measured text into the bubble's exact size.
     */
    private fun updateNormalBubbleLayout(holder: RecyclerView.ViewHolder) {
        var textView: TextView? = null
        var bubbleView: RelativeLayout? = null
        var rootContainer: View? = null
        var avatarView: ImageView? = null
        var isRight = false
        when (holder) {
            is ItemRightVH -> {
                rootContainer = holder.viewBinding.root
                textView = holder.viewBinding.tvMsgRight
                bubbleView = holder.viewBinding.reMsgRight
                avatarView = holder.viewBinding.ivAvatarRight
                isRight = true
            }

            is ItemLeftVH -> {
                rootContainer = holder.viewBinding.root
                textView = holder.viewBinding.tvMsgLeft
                bubbleView = holder.viewBinding.reMsgLeft
                avatarView = holder.viewBinding.ivAvatarLeft
            }
        }
        textView?.post {
            // The holder may have been recycled, or rebound to a non-text message that hides the
            // bubble, before the post runs; either case stops here.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@post
            if (bubbleView?.visibility != View.VISIBLE) return@post
            val maxBubbleWidth = getMaxBubbleWidth(avatarView!!, rootContainer!!, bubbleView!!, isRight)
            if (maxBubbleWidth <= 0) {
                // 尚未完成布局，等待下一帧重新计算
                rootContainer?.post { updateNormalBubbleLayout(holder) }
                return@post
            }
            // Example: with 40 pixels of padding per side and a frameType 3 extra of 20,
            // horizontalPadding is 100, so a 600-pixel max bubble leaves 500 for the text. The
            // coerce keeps the cap at 1 or more when the padding exceeds the room.
            val horizontalPadding = getBubblePaddingHorizontalPx() * 2 + getExtraHorizontalPx()
            val textMaxWidth = (maxBubbleWidth - horizontalPadding).coerceAtLeast(1)
            val text = textView!!
            if (text.maxWidth != textMaxWidth) {
                text.maxWidth = textMaxWidth
                text.post { updateNormalBubbleLayout(holder) }
                return@post
            }
            val measuredWidth = text.measuredWidth
            val measuredHeight = text.measuredHeight
            // Example: text measured at 300 by 60, with horizontal padding 100 and vertical
            // padding 25 per side, gives a bubble 400 wide, clamped between the minimum width and
            // the max bubble width. Its height is 25*2+60 = 110 plus any frameType 3 extra, raised
            // to the minimum height if smaller.
            if (measuredWidth > 0 && measuredHeight > 0) {
                val bubbleWidth = (measuredWidth + horizontalPadding)
                    .coerceAtLeast(BUBBLE_MIN_WIDTH_DP.getDp())
                    .coerceAtMost(maxBubbleWidth)
                val bubbleHeight = (getBubblePaddingVerticalPx() * 2 + measuredHeight + getExtraVerticalPx())
                    .coerceAtLeast(BUBBLE_MIN_HEIGHT_DP.getDp())
                // Margins are reapplied before the bubble is pinned so they match the padding just
                // used in the size.
                applyNormalTextLayout(text)
                updateViewSize(bubbleView!!, bubbleWidth, bubbleHeight)
            }
        }
    }

    /**
     * Returns the room for a bubble between the row's inner edge and the avatar, minus the
     * bubble's own start and end margins, and never negative. Right rows measure from the left
     * padding to the avatar's left edge, and left rows from the avatar's right edge to the right
     * padding. While that edge is still 0, the avatar's position is estimated from the container
     * width and its measured width. A container not yet laid out has width 0, which yields 0 and
     * makes the caller retry. Example: root 1080 wide, no padding, right avatar at 940, margins 16
     * and 16 gives 908.
     */
    private fun getMaxBubbleWidth(
        avatarView: ImageView,
        rootContainer: View,
        bubbleView: RelativeLayout,
        isRight: Boolean
    ): Int {
        val params = bubbleView.layoutParams as? ViewGroup.MarginLayoutParams
        val marginStart = if (params != null) getMarginStart(params) else 0
        val marginEnd = if (params != null) getMarginEnd(params) else 0
        return if (isRight) {
            val avatarStart = if (avatarView.left > 0) {
                avatarView.left
            } else {
                rootContainer.width - rootContainer.paddingRight - avatarView.measuredWidth
            }
            (avatarStart - rootContainer.paddingLeft - marginStart - marginEnd).coerceAtLeast(0)
        } else {
            val avatarEnd = if (avatarView.right > 0) {
                avatarView.right
            } else {
                rootContainer.paddingLeft + avatarView.measuredWidth
            }
            (rootContainer.width - rootContainer.paddingRight - avatarEnd - marginStart - marginEnd)
                .coerceAtLeast(0)
        }
    }

    /**
     * These are relative margins, so the side they land on follows layout direction;
     * getMaxBubbleWidth subtracts both either way.
     */
    private fun getMarginStart(layoutParams: ViewGroup.MarginLayoutParams): Int {
        return layoutParams.marginStart
    }

    private fun getMarginEnd(layoutParams: ViewGroup.MarginLayoutParams): Int {
        return layoutParams.marginEnd
    }

    /**
     * Payload refresh of a right transfer card. Only status "1" gets redpacket_shape; any other
     * status, null included, gets redpacket_shape_change. The full bind sets a background only for
     * "1", "2" and "3".
     */
    private fun updateTransferStatusRightUI(
        vh: ItemRightVH,
        data: IMMsgItemBean?
    ) {
        vh.viewBinding.tvTransferAmount.text = "¥ ${data?.transfer_amount}"
        vh.viewBinding.tvTransferDesc.text = data?.transfer_remark
        if (data?.transfer_status.equals("1")) {
            vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape)
        } else {
            vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
        }
    }

    /**
     * The action row shows only when data exists and showActions is true.
     */
    private fun updateRefreshUI(
        vh: ItemLeftVH,
        data: IMMsgItemBean?
    ) {
        if (data != null && data.showActions)
            vh.viewBinding.llBottom.visibility = View.VISIBLE
        else
            vh.viewBinding.llBottom.visibility = View.GONE
    }

    /**
     * Left twin of updateTransferStatusRightUI, with the same status rule.
     */
    private fun updateTransferStatusUI(
        vh: ItemLeftVH,
        data: IMMsgItemBean?
    ) {
        vh.viewBinding.tvTransferAmount.text = "¥ ${data?.transfer_amount}"
        vh.viewBinding.tvTransferDesc.text = data?.transfer_remark
        if (data?.transfer_status.equals("1")) {
            vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape)
        } else {
            vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape_change)
        }
    }

    /**
     * The transcript shows only when transText is true; null data hides it.
     */
    private fun updateVoice2TextUI(
        vh: ItemLeftVH,
        data: IMMsgItemBean?
    ){
        if (data?.transText == true)
            vh.viewBinding.tvVoice2Text.visibility = View.VISIBLE
        else
            vh.viewBinding.tvVoice2Text.visibility = View.GONE
    }

    private fun updateVoice2TextUIRight(
        vh: ItemRightVH,
        data: IMMsgItemBean?
    ){
        if (data?.transText == true)
            vh.viewBinding.tvVoice2TextRight.visibility = View.VISIBLE
        else
            vh.viewBinding.tvVoice2TextRight.visibility = View.GONE
    }

    /**
     * The unread dot shows only when voiceIsRead is exactly false, so null data hides it.
     * INVISIBLE rather than GONE keeps its space, so the voice row does not shift when a message
     * is marked read.
     */
    private fun updateVoiceUI(
        vh: ItemLeftVH,
        data: IMMsgItemBean?
    ){
        if (data?.voiceIsRead == false) {
            vh.viewBinding.viewPlayStatus.visibility = View.VISIBLE
        } else {
            vh.viewBinding.viewPlayStatus.visibility = View.INVISIBLE
        }

    }
    private fun updateVoiceUIRight(
        vh: ItemRightVH,
        data: IMMsgItemBean?
    ){
        if (data?.voiceIsRead == false) {
            vh.viewBinding.viewPlayStatusRight.visibility = View.VISIBLE
        } else {
            vh.viewBinding.viewPlayStatusRight.visibility = View.INVISIBLE
        }
    }

    /**
     * SRC_IN keeps the icon's shape and alpha but replaces its color, so the icon takes the same
     * color as the duration text.
     */
    private fun tintVoiceIcon(view: ImageView, color: Int) {
        view.clearColorFilter()
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Full bind for a left row. The selection icon and the action row are set first for every
     * message. Then msgType picks the content: "1" is a text bubble, "2" is voice, and "4" covers
     * event rows. Any other msgType, or null data, changes nothing beyond the selection icon and
     * the action row.
     */
    private fun fullBindLeft(vh: ItemLeftVH, data: IMMsgItemBean?) {
        fullBindLeftSelect(vh,data)
        val clMsgLeft = vh.viewBinding.clNormalmsg
        val clMsgMiddle = vh.viewBinding.llMiddleEdit
        if (data != null&&data.showActions)vh.viewBinding.llBottom.visibility = View.VISIBLE else vh.viewBinding.llBottom.visibility = View.GONE
        when (data?.msgType) {
            "1" -> {
                val msg = data.content
                // 普通消息
                Glide.with(vh.itemView.context).load(data.avatar).circleCrop()
                    .into(vh.viewBinding.ivAvatarLeft)
                clMsgLeft.visibility = View.VISIBLE
                clMsgMiddle.visibility = View.GONE
                vh.viewBinding.reMsgLeft.visibility = View.VISIBLE
                vh.viewBinding.tvMsgLeft.setTextColor(getTxtColorLeft())
                vh.viewBinding.tvMsgLeft.text = formatContent(msg,getDesColorLeft())
                vh.viewBinding.llVoiceParent.visibility = View.GONE
                vh.viewBinding.llTransferLeft.visibility = View.GONE

                // The order matters. The reset clears sizes left by a recycled row, then the
                // background starts loading, and the size pass is posted last so it measures the
                // new text.
                resetBubbleLayout(vh)
                bindBubbleBackground(vh, aiUrl)
                updateNormalBubbleLayout(vh)
            }

            "2" -> {
                // 语音消息
                Glide.with(vh.itemView.context).load(data.avatar).circleCrop()
                    .into(vh.viewBinding.ivAvatarLeft)
                clMsgLeft.visibility = View.VISIBLE
                clMsgMiddle.visibility = View.GONE
                vh.viewBinding.reMsgLeft.visibility = View.GONE
                vh.viewBinding.llVoiceParent.visibility = View.VISIBLE
                vh.viewBinding.llTransferLeft.visibility = View.GONE
                // The length is shown with a trailing double quote, so 12 is shown as 12".
                vh.viewBinding.tvVoiceTime.text = "${data.voiceLength}\""
                vh.viewBinding.tvVoiceTime.setTextColor(getTxtColorLeft())

                if (data.voiceIsRead == false) {
                    vh.viewBinding.viewPlayStatus.visibility = View.VISIBLE
                } else {
                    vh.viewBinding.viewPlayStatus.visibility = View.INVISIBLE
                }
                val voiceTxt = data.content
                val isTransText = data.transText
                // Left transcripts color bracketed asides with a fixed #686868, not the
                // theme-derived color used for text bubbles.
                vh.viewBinding.tvVoice2Text.text = formatContent(voiceTxt,Color.parseColor("#686868"))
                if (isTransText) {
                    vh.viewBinding.tvVoice2Text.visibility = View.VISIBLE
                } else {
                    vh.viewBinding.tvVoice2Text.visibility = View.GONE
                }

                // The layout reset comes before the background load and the tint; its posted pass
                // sizes the bubble image to the play row.
                resetVoiceBubbleLayout(vh)
                bindVoiceBubbleBackground(vh, aiUrl)
                tintVoiceIcon(vh.viewBinding.ivVoiceIcon, getTxtColorLeft())
            }

            "4" -> {
                // Reminder and withdraw events hide the bubble area and use the middle block.
                // Reminders draw content with a white prefix, and the withdraw row uses fixed text
                // and shows the delete icon. Only the red packet event uses the normal row, with a
                // transfer card.
                when (data.msgEvent) {
                    "story_moment_reminder" -> {
                        clMsgLeft.visibility = View.GONE
                        clMsgMiddle.visibility = View.VISIBLE
                        vh.viewBinding.ivMsgMiddleDelete.visibility = View.GONE
                        val spannableString_moment = SpannableStringBuilder(data.content ?: "")
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(vh.itemView.context, R.color.white)
                        )
                        // Up to the first ten characters of the reminder text are drawn in white.
                        spannableString_moment.setSpan(
                            colorSpan,
                            0,
                            minOf(10, spannableString_moment.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        vh.viewBinding.tvStoryDiaryReminder.text = spannableString_moment
                    }

                    "story_diary_reminder" -> {
                        clMsgLeft.visibility = View.GONE
                        clMsgMiddle.visibility = View.VISIBLE
                        vh.viewBinding.ivMsgMiddleDelete.visibility = View.GONE
                        val spannableString_diary = SpannableStringBuilder(data.content ?: "")
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(vh.itemView.context, R.color.white)
                        )
                        // Diary reminders color up to nine characters; minOf keeps the span end
                        // inside shorter content.
                        spannableString_diary.setSpan(
                            colorSpan,
                            0,
                            minOf(9, spannableString_diary.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        vh.viewBinding.tvStoryDiaryReminder.text = spannableString_diary
                    }

                    "customWithdrawIdentifier" -> {
                        clMsgLeft.visibility = View.GONE
                        clMsgMiddle.visibility = View.VISIBLE
                        vh.viewBinding.ivMsgMiddleDelete.visibility = View.VISIBLE
                        val spannableString_withdraw =
                            SpannableStringBuilder("你撤回了一条消息，重新编辑")
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(vh.itemView.context, R.color.white)
                        )
                        // The fixed text is longer than nine characters, so the fixed end index 9
                        // is always in range.
                        spannableString_withdraw.setSpan(
                            colorSpan,
                            0,
                            9,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        vh.viewBinding.tvStoryDiaryReminder.text = spannableString_withdraw
                    }

                    "RedPacketIdentifier" -> {
                        Glide.with(vh.itemView.context).load(data.avatar).circleCrop()
                            .into(vh.viewBinding.ivAvatarLeft)
                        clMsgLeft.visibility = View.VISIBLE
                        clMsgMiddle.visibility = View.GONE
                        vh.viewBinding.reMsgLeft.visibility = View.GONE
                        vh.viewBinding.llVoiceParent.visibility = View.GONE
                        vh.viewBinding.llTransferLeft.visibility = View.VISIBLE
                        vh.viewBinding.tvTransferAmount.text = "¥ ${data.transfer_amount}"
                        vh.viewBinding.tvTransferDesc.text = data.transfer_remark
                        // A status other than "1", "2" or "3" leaves the card background
                        // unchanged.
                        when (data.transfer_status) {
                            "1" -> vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape)
                            "2" -> vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape_change)
                            "3" -> vh.viewBinding.llTransferLeft.setBackgroundResource(R.drawable.redpacket_shape_change)
                        }
                    }
                }
            }
        }
    }

    /**
     * The selection icon shows only when selectIconShow is true. selectStatus true picks the
     * selected image, and false or null picks the unselected one. Null data hides the icon.
     */
    private fun fullBindLeftSelect(vh: ItemLeftVH, data: IMMsgItemBean?){
        val ivSelectLeft = vh.viewBinding.ivSelectLeft
        val selectIconShow = data?.selectIconShow
        val selectStatus = data?.selectStatus
        if(selectIconShow==true){
            ivSelectLeft.visibility = View.VISIBLE
            if (selectStatus==true){
                ivSelectLeft.setImageResource(R.mipmap.chat_msg_select)
            }else{
                ivSelectLeft.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            ivSelectLeft.visibility = View.GONE
        }
    }

    /**
     * Full bind for a right row. Unlike left rows, the avatar always comes from mySelfAvatar
     * rather than the bean, and there is no action row. msgType "1" and "2" follow the left flow
     * using messageColor and myBubbleUrl. "3" passes content to ivPhoto as an image source. "4"
     * shows an emoji image or a transfer card, depending on msgEvent.
     */
    private fun fullBindRight(vh: ItemRightVH, data: IMMsgItemBean?) {
        fullBindRightSelect(vh, data)
        val context = vh.itemView.context
        Glide.with(context).load(mySelfAvatar).circleCrop()
            .into(vh.viewBinding.ivAvatarRight)
        when (data?.msgType) {
            "1" -> {
                // 普通消息
                val msg = data.content

                vh.viewBinding.reMsgRight.visibility = View.VISIBLE
                vh.viewBinding.llVoiceRight.visibility = View.GONE
                vh.viewBinding.tvVoice2TextRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                vh.viewBinding.ivEmojis.visibility = View.GONE
                vh.viewBinding.tvMsgRight.setTextColor(getTxtColorRight())
                vh.viewBinding.tvMsgRight.text = formatContent(msg,getDesColorRight())

                resetBubbleLayout(vh)
                bindBubbleBackground(vh, myBubbleUrl)
                updateNormalBubbleLayout(vh)
            }

            "2" -> {
                // 语音消息
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.llVoiceRight.visibility = View.VISIBLE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                vh.viewBinding.ivEmojis.visibility = View.GONE
                vh.viewBinding.tvVoiceTimeRight.text = "${data.voiceLength}\""
                vh.viewBinding.tvVoiceTimeRight.setTextColor(getTxtColorRight())

                if (data.voiceIsRead == false) {
                    vh.viewBinding.viewPlayStatusRight.visibility = View.VISIBLE
                } else {
                    vh.viewBinding.viewPlayStatusRight.visibility = View.INVISIBLE
                }
                val voiceTxt = data.content
                val isTransText = data.transText
                // Right transcripts color bracketed asides with the full theme text color, not the
                // half-transparent variant used for text bubbles.
                vh.viewBinding.tvVoice2TextRight.text = formatContent(voiceTxt,getTxtColorRight())
                if (isTransText) {
                    vh.viewBinding.tvVoice2TextRight.visibility = View.VISIBLE
                } else {
                    vh.viewBinding.tvVoice2TextRight.visibility = View.GONE
                }

                resetVoiceBubbleLayoutRight(vh)
                bindVoiceBubbleBackgroundRight(vh, myBubbleUrl)
                tintVoiceIcon(vh.viewBinding.ivVoiceIconRight, getTxtColorRight())
            }

            "3" -> {
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.llVoiceRight.visibility = View.GONE
                vh.viewBinding.tvVoice2TextRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.VISIBLE
                vh.viewBinding.llTransferRight.visibility = View.GONE
                vh.viewBinding.ivEmojis.visibility = View.GONE
                // For photo messages, content holds the image source and is passed to Glide
                // unchanged.
                Glide.with(context).load(data.content).into(vh.viewBinding.ivPhoto)
            }

            "4" -> {
                vh.viewBinding.reMsgRight.visibility = View.GONE
                vh.viewBinding.llVoiceRight.visibility = View.GONE
                vh.viewBinding.tvVoice2TextRight.visibility = View.GONE
                vh.viewBinding.ivPhoto.visibility = View.GONE
                // Events other than the two below hide the common blocks but leave llTransferRight
                // and ivEmojis as they were.
                when (data.msgEvent) {
                    "interaction_exp" -> {
                        vh.viewBinding.llTransferRight.visibility = View.GONE
                        vh.viewBinding.ivEmojis.visibility = View.VISIBLE
                        Glide.with(this.context).load(data.content).into(vh.viewBinding.ivEmojis)
                    }

                    "RedPacketIdentifier" -> {
                        vh.viewBinding.llTransferRight.visibility = View.VISIBLE
                        vh.viewBinding.ivEmojis.visibility = View.GONE
                        vh.viewBinding.tvTransferAmount.text = "¥ ${data.transfer_amount}"
                        vh.viewBinding.tvTransferDesc.text = data.transfer_remark
                        when (data.transfer_status) {
                            "1" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape)
                            "2" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
                            "3" -> vh.viewBinding.llTransferRight.setBackgroundResource(R.drawable.redpacket_shape_change)
                        }
                    }
                }
            }
        }
    }

    private fun fullBindRightSelect(vh: ItemRightVH, data: IMMsgItemBean?){
        val ivSelectRight = vh.viewBinding.ivSelectRight
        val selectIconShow = data?.selectIconShow
        val selectStatus = data?.selectStatus
        if(selectIconShow==true){
            ivSelectRight.visibility = View.VISIBLE
            if (selectStatus==true){
                ivSelectRight.setImageResource(R.mipmap.chat_msg_select)
            }else{
                ivSelectRight.setImageResource(R.mipmap.chat_msg_unselect)
            }
        }else{
            ivSelectRight.visibility = View.GONE
        }
    }

    /**
     * A null or blank color falls back straight away. A string that Color.parseColor rejects, such
     * as "#12", also returns the default.
     */
    private fun parseColorOrDefault(color: String?, defaultColor: String): Int {
        val value = if (color.isNullOrBlank()) defaultColor else color
        return try {
            Color.parseColor(value)
        } catch (_: IllegalArgumentException) {
            Color.parseColor(defaultColor)
        }
    }
}
