/*
 * A RecyclerView adapter for recommendation pages. Each page shows a background, names, like and
 * comment counts, and a description cut to three lines that ends in an icon. Multi-character
 * stories play their characters' openings one after another and then fade in the introduction.
 * Progress is kept per story_id in OpeningState objects that outlive holders, so a holder can be
 * recycled and its story later resumed. The adapter tracks attached holders and one active
 * position, which is the only one allowed to play. Holders drop stale animation callbacks by
 * bumping a version counter on every pause or stop.
 */
package com.renratia.app.home.recommend

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.ItemHomeRecommendPageBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DialogNewRecommendJianjieAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.CharacterHomeRecommend
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.TuiJianJianJieGroupItemDecration
import com.renratia.qdzbwhwlkjyxgs.util.getDp

/**
 * 新推荐页 adapter
 */
class HomeRecommendPageAdapter : BaseQuickAdapter<ItemHomeRecommend, HomeRecommendPageAdapter.MyViewHolder>() {

    /**
     * Progress per story_id, created lazily in bindData for non-single stories. It survives
     * recycling, so scrolling back to a story continues where it stopped. Only resetOpeningStates
     * clears it.
     */
    private val openingStates = mutableMapOf<String, OpeningState>()
    /**
     * Holders currently attached to the window. setActivePage walks only these; entries are
     * removed on detach and on recycle.
     */
    private val attachedHolders = mutableSetOf<MyViewHolder>()
    /**
     * Position whose holder may play openings. -1 equals RecyclerView.NO_POSITION, meaning no page
     * plays.
     */
    private var activePosition = -1

    override fun onCreateViewHolder(context : Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is MyViewHolder) {
            attachedHolders.add(holder)
            // A holder attached after setActivePage ran, such as a page scrolled into view, starts
            // here when it already sits at the active position.
            if (activePosition != RecyclerView.NO_POSITION && holder.bindingAdapterPosition == activePosition) {
                holder.resumeOpening()
            }
        }
    }

    /**
     * Detaching only pauses, so openingState and openings stay on the holder and a later attach
     * can resume. Recycling instead drops them through stopOpeningAnimation.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MyViewHolder)?.pauseOpening()
        attachedHolders.remove(holder)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * stopOpeningAnimation clears the holder's reference and list, but the OpeningState object
     * remains in openingStates for the next bind of that story.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? MyViewHolder)?.stopOpeningAnimation()
        attachedHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    /**
     * The order matters: pausing every attached holder first cancels queued callbacks before the
     * map is emptied. Holders still point at their old state objects until they are rebound.
     */
    fun resetOpeningStates() {
        setActivePage(RecyclerView.NO_POSITION)
        openingStates.clear()
    }

    /**
     * Pauses each attached holder, except the one whose position matches, which resumes. For
     * example, with holders at 1, 2 and 3 and activePosition 2, holders 1 and 3 pause and 2
     * resumes. resumeOpening returns early while playing, so repeating the same position does not
     * restart a running sequence.
     */
    fun setActivePage(activePosition: Int) {
        this.activePosition = activePosition
        attachedHolders.forEach { holder ->
            if (activePosition == RecyclerView.NO_POSITION || holder.bindingAdapterPosition != activePosition) {
                holder.pauseOpening()
            } else {
                holder.resumeOpening()
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: ItemHomeRecommend?) {
        bindData(holder,data);
    }

    /**
     * Only the first matching payload is applied: a list holding both LIKE_STATUS and
     * COMMENT_COUNT_STATUS refreshes only the like views. Any other payload list falls back to a
     * full bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, data: ItemHomeRecommend?, payloads: List<Any>) {
        if(payloads.contains(LIKE_STATUS)){
            bindLikeData(holder,data);
        } else if(payloads.contains(COMMENT_COUNT_STATUS)){
            bindCommentCountData(holder,data);
        }else{
            bindData(holder,data)
        }
    }


    /**
     * Full bind. Null data leaves every view as the previous bind left it.
     */
    private fun bindData(holder: MyViewHolder, data: ItemHomeRecommend?) {
        if (data != null) {
            Glide.with(holder.itemView.getContext()).load(data.detail_background)
                .into(holder.binding.ivHead);
            holder.binding.tvNickname.setText(data.character_name);
            //创作者
            holder.binding.tvCreateName.setText("@" + data.creator_name);
            val characters: ArrayList<CharacterHomeRecommend> = data.characters;
            // Runs on every bind because descriptionText is holder state that updateDescription
            // reads again whenever the width changes.
            holder.bindDescription(data.description);

            bindLikeData(holder,data);
            holder.adapterMember.submitList(characters);
            val qipaoView: View = holder.binding.llQipao
            val reOpeningView: View = holder.binding.clOpeningParent
            val type = data.type;
            val lp =
                reOpeningView.getLayoutParams() as RelativeLayout.LayoutParams;
            // Type 1 is a single-character story: member list and bubble hidden, a static opening,
            // and zero top margin. showSingleOpening nulls openingState, so resumeOpening does
            // nothing for this holder.
            if (type == 1) {
                holder.binding.recyclerView.setVisibility(View.GONE);
                holder.showSingleOpening(data);
                qipaoView.setVisibility(View.GONE);
                lp.topMargin = 0;
            } else {
                holder.binding.recyclerView.setVisibility(View.VISIBLE);
                holder.updateMemberSpacing(characters.size);
                // Keyed by story_id, so a story rebound to a different holder shares the same
                // progress object.
                val state = openingStates.getOrPut(data.story_id) { OpeningState() };
                holder.bindOpening(characters, state);
                // bindOpening stops any animation, so an already attached holder rebound at the
                // active page would stay still without this resume.
                if (attachedHolders.contains(holder) && activePosition != RecyclerView.NO_POSITION
                    && holder.bindingAdapterPosition == activePosition ) {
                    holder.resumeOpening()
                }
                qipaoView.setVisibility(View.VISIBLE);
                lp.topMargin = 25.getDp()
            }
            // Assigning the params again requests a layout, so the changed topMargin takes effect.
            reOpeningView.setLayoutParams(lp);
            //评论数
            bindCommentCountData(holder,data);
        }
    }

    private fun bindLikeData(holder: MyViewHolder,data: ItemHomeRecommend?) {
        if (data==null){
            return;
        }
        val isLike: Boolean = data.is_liked
        val likeCount: Int = data.like_count
        val tvLike: TextView = holder.binding.tvLikeCount
        val ivLike: ImageView = holder.binding.ivLike
        if (isLike) {
            ivLike.setImageResource(R.mipmap.new_recomend_like_red)
        } else {
            ivLike.setImageResource(R.mipmap.new_recomend_like)
        }
        tvLike.setText(likeCount.toString())
    }

    private fun bindCommentCountData(holder: MyViewHolder,data: ItemHomeRecommend?) {
        if (data==null){
            return;
        }
        holder.binding.tvDiscussCount.setText(data.comment_count.toString())
    }


    /**
     * Owns one page's views. openings and openingIndex drive the sequence, playing marks a running
     * chain, and openingState points at the shared per-story progress.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeRecommendPageBinding =
            ItemHomeRecommendPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root) {
        private val reOpeningView = binding.reOpening
        /**
         * Starts at 20dp, matching the spacing updateMemberSpacing picks for four or fewer
         * members.
         */
        private val memberSpacingDecoration = TuiJianJianJieGroupItemDecration(20.getDp())
        var openings: List<CharacterHomeRecommend> = emptyList()
        var openingIndex = 0
        /**
         * Incremented by pause and stop. Callbacks capture it and bail out if it changed before
         * they run.
         */
        private var openingAnimationVersion = 0
        var playing = false
        private var descriptionText = ""
        var openingState : OpeningState? = null
        val adapterMember = DialogNewRecommendJianjieAdapter()
        init {
            // 监听简介布局变化，处理简介过长时的切换逻辑
            binding.tvContent.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
                // 如果布局宽度发生变化，则重新计算截断位置
                if (right - left != oldRight - oldLeft) {
                    updateDescription()
                }
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = adapterMember

                addItemDecoration(
                    memberSpacingDecoration
                )
                setHasFixedSize(true)
                setNestedScrollingEnabled(false)
                // With no item animator, notifyItemChanged from setGroupHeadChageView redraws the
                // avatar without a change animation.
                itemAnimator = null
            }
            // A tap jumps to that character. Because manual becomes true, resumeOpening returns
            // early for this story from then on and the introduction stays visible. For single
            // stories openingState is null, so the safe calls skip.
            adapterMember.setOnItemClickListener { _, _, position ->
                val item =
                    adapterMember.getItem(position) as CharacterHomeRecommend?
                if (item == null) {
                    return@setOnItemClickListener
                }
                openingState?.index = position
                openingState?.manual = true
                openingState?.started = true
                // pauseOpening cancels any running sequence and restores from the just-updated
                // state before the texts below are set.
                pauseOpening()


                binding.tvGroupTitle.setText(item.name)
                binding.tvOpening.setText(
                    formatOpening(
                        item.opening
                    )
                )

                binding.reOpening.setVisibility(View.VISIBLE)
                binding.clJianjie.setVisibility(View.VISIBLE)
                binding.clJianjie.setAlpha(1f)
                setGroupHeadChageView(position)
            }
        }

        /**
         * Five or more members get 10dp and up to four get 20dp. Returning when unchanged avoids
         * invalidating decorations on every bind.
         */
        fun updateMemberSpacing(count: Int) {
            val targetSpacing = if(count>4){
                10.getDp();
            }else{
                20.getDp();
            };
            if(memberSpacingDecoration.space == targetSpacing){
                return;
            }
            memberSpacingDecoration.space = targetSpacing
            // 让新的间距重新生效
            binding.recyclerView.invalidateItemDecorations()
        }

        // 高亮（）文字
        fun formatOpening(openingText: String): CharSequence {
            // Spans are laid over the unchanged text, so the string and its indices stay the same.
            val builder = SpannableStringBuilder(openingText)
            // The lazy match pairs each full-width open bracket with the nearest close, so
            // "（a）b（c）" gets two spans and b stays plain.
            val regex = Regex("\\（.*?\\）")
            regex.findAll(openingText).forEach { item ->
                val color = ForegroundColorSpan(Color.parseColor("#686868"))//设置颜色
                val range = item.range
                // IntRange.last is inclusive and setSpan's end is exclusive, hence +1.
                builder.setSpan(color, range.first, range.last+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(StyleSpan(android.graphics.Typeface.ITALIC), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }


        // 恢复开场动画状态（回到页面时显示开场白）
        private  fun restoreOpening() {
            // Renders the stored state without animating. The opening is opaque once anything
            // happened; an unstarted story stays at alpha 0 so the runnable later takes its
            // no-exit path.
            val state = openingState ?: return
            // getOrNull turns an index past the list, or an empty list, into an empty title and
            // empty text.
            val openingText = openings.getOrNull(state.index)
            binding.tvGroupTitle.text = openingText?.name ?: ""
            binding.tvOpening.text = formatOpening(openingText?.opening ?: "")
            binding.reOpening.visibility = View.VISIBLE
            binding.reOpening.alpha = if (state.started || state.manual || state.completed) 1f else 0f
            binding.clJianjie.visibility =
                if (state.completed || state.manual || openings.isEmpty()) View.VISIBLE else View.GONE
            binding.clJianjie.alpha = 1f
            setGroupHeadChageView(state.index)
        }

        fun showIntroduction() {
            val jianjieView = binding.clJianjie
            // Clearing the end action before cancel stops an earlier animation's end callback from
            // running.
            jianjieView.animate().withEndAction(null).cancel()
            jianjieView.alpha = 0f
            jianjieView.visibility = View.VISIBLE
            jianjieView.animate().alpha(1f).setStartDelay(0).setDuration(JIANJIE_TRANSITION_DURATION)
                .setInterpolator(DecelerateInterpolator()).withEndAction(null).start()
        }

        // 执行简介更新逻辑：测量三行高度，超出则添加省略号和展开图标
        private fun updateDescription() {
            val textView = binding.tvContent
            // Width is 0 before the first layout, so the method returns. The width-change listener
            // in init or the one-shot listener from bindDescription calls it again.
            val availableWidth = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
            if (availableWidth <= 0) return
            // 先判断文本整体是否会超出三行
            val fullLayout = measureDescription(textView, availableWidth, descriptionText)
            // Short text is shown as is, with no ellipsis or icon.
            if (fullLayout.lineCount <= 3) {
                textView.text = descriptionText  // 文本不长，无需截断
                return
            }
            val iconDrawable =
                ContextCompat.getDrawable(textView.context, R.mipmap.new_recommend_jianjie_onclick) ?: return
            // 图标高度与字号一致，宽度按图片原始比例缩放
            val ivJinjieH = textView.textSize.toInt().coerceAtLeast(1)
            val ivJinjieW = if (iconDrawable.intrinsicHeight > 0) {
                (ivJinjieH.toFloat() * iconDrawable.intrinsicWidth / iconDrawable.intrinsicHeight).toInt()
                    .coerceAtLeast(1)
            } else {
                ivJinjieH
            }
            iconDrawable.setBounds(0, 0, ivJinjieW, ivJinjieH)
            // getLineVisibleEnd(2) is the end of the third line, so the first candidate keeps
            // three full lines plus the suffix. That normally spills over, and the loop trims it.
            var targetLines = 2
            var validPos = fullLayout.getLineVisibleEnd(targetLines)
            if(validPos > descriptionText.length) {
                validPos = descriptionText.length
            }
            var truncatedText=buildCandidate(iconDrawable,validPos)

            // 逐个字符回退，直到加上省略号和图标后不超过三行
            while (validPos > 0 && measureDescription(textView, availableWidth, truncatedText).lineCount > 3) {
                validPos = descriptionText.offsetByCodePoints(validPos, -1)
                truncatedText = buildCandidate(iconDrawable,validPos)
            }
            textView.text = truncatedText
        }

        private fun buildCandidate( ivIcon: Drawable, endPos: Int): CharSequence {
            val displayStr=descriptionText.substring(0, endPos)
            // Trailing whitespace is trimmed so the ellipsis sits right after the last visible
            // character. U+FFFC is the one character the image span covers.
            val str = displayStr.trimEnd()+"... \uFFFC"
            val builder = SpannableStringBuilder(str)
            val imageSpan = ImageSpan(ivIcon, ImageSpan.ALIGN_BASELINE)
            builder.setSpan(
                imageSpan,
                builder.length - 1,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder
        }

        /**
         * Copies the TextView's paint, padding, spacing, breaking and hyphenation settings, so the
         * measured line count matches what the TextView will draw.
         */
        private fun measureDescription(
            textView:TextView,
            width: Int,
            text: CharSequence
        ): StaticLayout {

            val builder = StaticLayout.Builder.obtain(
                text, 0, text.length,
                textView.paint,
                width
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)

                .setIncludePad(textView.includeFontPadding)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setBreakStrategy(textView.breakStrategy)
                .setHyphenationFrequency(textView.hyphenationFrequency)
                .setTextDirection(
                    if (textView.layoutDirection == View.LAYOUT_DIRECTION_RTL) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                )
            return builder.build()
        }

        // 外部调用：绑定角色简介文字
        fun bindDescription(value: String) {
            // Stored before the layout check so any deferred or later updateDescription uses the
            // newest text.
            descriptionText = value
            // 默认展开
            binding.tvContent.ellipsize = null
            binding.tvContent.text = value
            // 延迟到下一次布局完成后再处理折叠展开（避免宽度未确定导致计算错误）
            val textView = binding.tvContent
            // When layout is pending, a one-shot listener removes itself and measures after
            // layout. Otherwise the width is final and measuring happens now.
            if (textView.isLaidOut == false || textView.isLayoutRequested) {
                textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        updateDescription()
                    }
                })
            } else {
                updateDescription()
            }
        }

        // 外部调用：绑定开场动画数据和状态
        fun bindOpening(values: ArrayList<CharacterHomeRecommend>, state: OpeningState) {
            // stopOpeningAnimation nulls openingState and empties openings, so both must be
            // assigned after it.
            stopOpeningAnimation()  // 重置开场动画
            openingState = state
            // 复制一份角色数据
            openings = values.toList()
            restoreOpening()        // 恢复当前状态显示
        }

        // 暂停开场动画（比如隐藏元素或滚动离开页面）
        fun pauseOpening() {
            // Unlike stopOpeningAnimation, this keeps openingState and openings. A page paused
            // mid-sequence shows its current sentence at full alpha.
            playing = false
            openingAnimationVersion++ // 使已排队的开场动画回调失效
            binding.reOpening.removeCallbacks(openingRunnable)
            binding.reOpening.animate().withEndAction(null).cancel()
            binding.clJianjie.animate().withEndAction(null).cancel()
            // 重置开场元素的位置
            binding.reOpening.translationX = 0f
            binding.reOpening.translationY = 0f
            restoreOpening() // 恢复到最新的开场状态
        }

        // 恢复开场动画（比如页面重新出现或滚动回来）
        fun resumeOpening() {
            val state = openingState ?: return
            // Nothing to resume when already playing, finished, manually chosen, empty, detached,
            // or when there is no state, as for single stories.
            if (playing || state.completed || state.manual || openings.isEmpty() || !itemView.isAttachedToWindow) return
            // pauseOpening resets playing, which is why playing is set to true only afterwards.
            pauseOpening() // 先停止旧动画，避免重复

            // 恢复动画
            playing = true
            // With three openings and started set: index 1 queues index 2 after 2000ms, and index
            // 2, the last, marks the story completed and shows the introduction. Unstarted stories
            // play state.index after 500ms from alpha 0.
            if (state.started && state.index < openings.lastIndex) {
                // 已经开始了但还没结束，就继续播放下一句
                openingIndex = state.index + 1
                binding.reOpening.postDelayed(openingRunnable, OPENING_DISPLAY_DURATION)
            } else if (state.started) {
                // 已经播完了，显示介绍
                state.completed = true
                playing = false
                showIntroduction()
            } else {
                // 从头开始播放
                openingIndex = state.index
                binding.reOpening.alpha = 0f
                binding.reOpening.postDelayed(openingRunnable, OPENING_INTERVAL)
            }
        }

        // 设置角色列表中头像 选中状态的显示
        fun setGroupHeadChageView(currentIndex: Int) {
            // Out-of-range indices, such as an index left over after the member list shrank,
            // change nothing. Only items whose selection flips get notified.
            if (currentIndex !in adapterMember.items.indices) return
            adapterMember.items.forEachIndexed { index, item ->
                val v = item as CharacterHomeRecommend
                val newStatus= index == currentIndex
                if (v.selectStatus != newStatus) {
                    v.selectStatus = newStatus
                    adapterMember.notifyItemChanged(index)
                }
            }

        }

        // 单人开场
        fun showSingleOpening(item: ItemHomeRecommend) {
            stopOpeningAnimation()
            binding.tvGroupTitle.text = item.character_name
            val singleOpening =
                if (item.opening.isBlank()) item.characters.firstOrNull()?.opening.orEmpty() else item.opening
            binding.tvOpening.text = formatOpening(singleOpening)
            binding.clJianjie.visibility = View.VISIBLE
            binding.clJianjie.alpha = 1f
            binding.reOpening.visibility = View.VISIBLE
            binding.reOpening.alpha = 1f
        }

        // 停止并释放开场动画相关资源
        fun stopOpeningAnimation() {
            // Full reset for rebinding or recycling. It detaches the state, hides the introduction
            // and empties openings, so a later resume has nothing to play until bindOpening.
            playing = false
            openingState = null
            openingAnimationVersion++  // 使已排队的开场动画回调失效
            binding.reOpening.removeCallbacks(openingRunnable)
            binding.reOpening.animate().withEndAction(null).cancel()
            binding.clJianjie.animate().withEndAction(null).cancel()
            // 重置开场元素的位置和透明度
            binding.reOpening.translationX = 0f
            binding.reOpening.translationY = 0f
            binding.reOpening.alpha = 1f
            binding.clJianjie.alpha = 0f
            binding.clJianjie.translationY = 0f
            binding.clJianjie.visibility = View.GONE
            openings= emptyList();

        }

        // 开场动画的 Runnable（逐句播放开场白）

        private val openingRunnable = object : Runnable {
            override fun run() {
                // An index beyond the list ends the chain silently and leaves playing as it was.
                val openingText = openings.getOrNull(openingIndex) ?: return
                // Guards against a post that still runs after pausing or detaching.
                if (!playing || !binding.root.isAttachedToWindow) {
                    playing = false
                    return
                }
                // Captured here and checked both in the inner runnable and in the end action, so a
                // pause during the exit or enter animation ends the chain.
                val id = openingAnimationVersion
                // 从左侧移入下一句开场白
                val run = Runnable {
                    if (id != openingAnimationVersion) return@Runnable
                    // Progress is saved only once a sentence is actually shown, so a pause during
                    // the exit animation keeps the previous index.
                    openingState?.index = openingIndex
                    openingState?.started = true
                    setGroupHeadChageView(openingIndex)
                    binding.tvGroupTitle.text = openingText.name
                    binding.tvOpening.text = formatOpening(openingText.opening)
                    reOpeningView.visibility = View.VISIBLE
                    reOpeningView.alpha = 1f
                    reOpeningView.translationY = 0f
                    // The next sentence starts one full page width to the left and slides to 0.
                    reOpeningView.translationX = -binding.root.width.toFloat()
                    reOpeningView.animate()
                        .translationX(0f)
                        .setDuration(OPENING_ENTER_DURATION)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction {
                            if (id != openingAnimationVersion) return@withEndAction
                            // Inside these lambdas this refers to openingRunnable itself. That is
                            // why removeCallbacks(openingRunnable) in pause or stop cancels the
                            // queued next step.
                            if (openingIndex < openings.lastIndex) {
                                openingIndex++
                                reOpeningView.postDelayed(this, OPENING_DISPLAY_DURATION)
                            } else {
                                // 全部播完，显示简介
                                openingState?.completed = true
                                playing = false
                                showIntroduction()
                            }
                        }
                        .start()
                }

                // 情况1：如果之前的开场白未显示（透明度为0），则直接显示新开场白
                if (reOpeningView.alpha == 0f) {
                    run.run()
                    return
                }
                // 情况2：已有开场白显示，则先播放移出动画，再显示下一句
                reOpeningView.animate()
                    .translationY(-reOpeningView.height.toFloat()) // 向上移出
                    .alpha(0f).setDuration(OPENING_EXIT_DURATION)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction { run.run() }
                    .start()
            }
        }
    }

    /**
     * 开场动画状态记录
     * @param index 当前播放到第几句开场白的索引
     * @param completed 开场动画是否已完成
     * @param manual 是否通过手动点击跳转了开场
     * @param started 是否已开始播放开场白
     */
    class OpeningState(
        var index: Int = 0,
        var completed: Boolean = false,
        var manual: Boolean = false,
        var started: Boolean = false,
    )

    /**
     * LIKE_STATUS and COMMENT_COUNT_STATUS are the payload values checked by the payload overload
     * of onBindViewHolder. The durations below are in milliseconds.
     */
    companion object {
        const val LIKE_STATUS = 1
        const val COMMENT_COUNT_STATUS = 2
        private const val OPENING_DISPLAY_DURATION = 2000L
        private const val OPENING_ENTER_DURATION = 350L
        private const val OPENING_EXIT_DURATION = 280L
        private const val OPENING_INTERVAL = 500L
        private const val JIANJIE_TRANSITION_DURATION = 380L
    }

}
