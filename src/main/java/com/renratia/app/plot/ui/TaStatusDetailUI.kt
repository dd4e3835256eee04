/*
 * Shows one character's status card for a conversation. The screen is opened through jumpUi with a
 * status id and a server conversation id. initView reads both extras, applies the asset font to
 * every label, then calls getData. getData posts both ids to the detail endpoint inside a
 * lifecycle-bound scope and fills the name, avatar, scene, four progress rows and three text
 * blocks. It then defers work that needs finished layout, the divider toggles and the title
 * gradient, with View.post so it runs after the new text has been measured.
 */
package com.renratia.app.plot.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiTaStatusDetailBinding
import com.renratia.qdzbwhwlkjyxgs.plot.bean.TaStatusDetailBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class TaStatusDetailUI : BaseViewBindingActivity<UiTaStatusDetailBinding>(), View.OnClickListener {
    private val TAG = "TaStatusDetailUI"

    /**
     * Read from the "id" extra in initView and sent as the "id" field of the request body; it
     * stays null when the extra is absent.
     */
    var statusId: String? = null
    var conversationIdServer: String? = null
    override fun getViewBinding(inflater: LayoutInflater)=UiTaStatusDetailBinding.inflate(inflater)





    /**
     * Loaded from assets once, on first use in setTextTypeface, and the same instance is shared by
     * every label.
     */
    private val diaryTypeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }


    /**
     * The request runs in scopeNetLife, which ties it to this activity's lifecycle. await suspends
     * until the parsed TaStatusDetailBean arrives, so every binding write below happens only after
     * a response.
     */
    private fun getData() {
        scopeNetLife {
            val bean = Post<TaStatusDetailBean>("/api/character-status/detail") {
                json("id" to statusId, "conversation_id" to conversationIdServer)
            }.await()

            binding.apply {
                //与ta的状态
                tvTitleCentry.text = bean.character_name // 角色名称
                tvTitleTwo.text = bean.character_name
                tvTitleThree.text = bean.character_name
                Glide.with(this@TaStatusDetailUI)
                    .load(bean.character_avatar)
                    .circleCrop()
                    .into(ivAvatar)

                // Inside this block, the unqualified names (current_location, outfit, affection,
                // one, two, three and so on) are fields of bean.content.
                bean.content.apply {
                    //位置title
                    tvLocation.text = current_location
                    //动物性描述
                    tvAnima.text ="动物塑："+ animal_persona
                    // Must follow the tvAnima assignment, because setColor re-reads that text. The
                    // "动物塑：" prefix is exactly four characters, so the 0–4 span colours just the
                    // label.
                    setColor()
                    //服装
                    tvCostumeContent.text = outfit
                    //动作描述
                    tvActionContent.text = action
                    // Each of the four rows takes title, description and value from its group. For
                    // example, value 65 sets the bar to 65 and the number text to "65%".
                    affection.apply {
                        tvHaoganduLabel.text = title
                        tvHaogandu.text = description
                        progressHao.progress = value
                        tvHaoNum.text = "$value%"
                    }
                    one.apply {
                        tvTrustLabel.text = title
                        tvTrustContent.text = description
                        progressTrust.progress = value
                        tvTrustNum.text = "$value%"
                    }
                    two.apply {
                        tvControlLabel.text = title
                        tvControlContent.text = description
                        progressControl.progress = value
                        tvControlNum.text = "$value%"
                    }
                    three.apply {
                        tvRelyLabel.text = title
                        tvRelyContent.text = description
                        progressRely.progress = value

                        // Unlike the three rows above, the dependence number is formatted through
                        // CommonUtils.setLabelText with a "%" suffix.
                        CommonUtils.setLabelText(value, "%", tvRelyNum)
                    }
                    // The two ideographic spaces indent the first line of each paragraph.
                    tvOsContent.text ="　　"+ inner_thought
                    tvBulbContent.text ="　　"+ sensory_experience
                    // The deep desire is wrapped in Chinese curly quotes.
                    tvKwContent.text ="“"+ deep_desire+"”"
                }
            }
            // lineCount is only valid after the TextView lays out the new description. Posting to
            // each view defers the checks until then, instead of reading a stale count.
            binding.tvHaogandu.post { toggleHaoganduDividers() }
            binding.tvTrustContent.post { toggleTrustDividers() }
            binding.tvControlContent.post { toggleControlDividers() }
            binding.tvRelyContent.post { toggleRelyDividers() }
            setTvColor()
        }
    }

    /**
     * Both dividers are shown only when the description wraps past one line. GONE also removes
     * their space, so single-line rows stay compact. The next three methods apply the same rule to
     * the trust, control and dependence rows.
     */
    private fun toggleHaoganduDividers() {
        if (binding.tvHaogandu.lineCount > 1) {
            binding.viewHaoganduTop.visibility = View.VISIBLE
            binding.viewHaoganduBottom.visibility = View.VISIBLE
        } else {
            binding.viewHaoganduTop.visibility = View.GONE
            binding.viewHaoganduBottom.visibility = View.GONE
        }
    }

    private fun toggleTrustDividers() {
        if (binding.tvTrustContent.lineCount > 1) {
            binding.viewTrustTop.visibility = View.VISIBLE
            binding.viewTrustBottom.visibility = View.VISIBLE
        } else {
            binding.viewTrustTop.visibility = View.GONE
            binding.viewTrustBottom.visibility = View.GONE
        }
    }

    private fun toggleControlDividers() {
        if (binding.tvControlContent.lineCount > 1) {
            binding.viewControlTop.visibility = View.VISIBLE
            binding.viewControlBottom.visibility = View.VISIBLE
        } else {
            binding.viewControlTop.visibility = View.GONE
            binding.viewControlBottom.visibility = View.GONE
        }
    }

    private fun toggleRelyDividers() {
        if (binding.tvRelyContent.lineCount > 1) {
            binding.viewRelyTop.visibility = View.VISIBLE
            binding.viewRelyBottom.visibility = View.VISIBLE
        } else {
            binding.viewRelyTop.visibility = View.GONE
            binding.viewRelyBottom.visibility = View.GONE
        }
    }



    /**
     * Replaces tvAnima's text with a spannable copy whose characters 0 to 3 use R.color.color_ani;
     * the rest keeps the view's default colour.
     */
    @SuppressLint("SetTextI18n")
    fun setColor() {
        val animaTxt = binding.tvAnima.text.toString()
        val sb = SpannableStringBuilder(animaTxt)
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ani)),
            0,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAnima.text = sb
    }

    /**
     * Runs from initView before any data arrives. A typeface set on a TextView persists when its
     * text is replaced later in getData.
     */
    private fun setTextTypeface() {
        binding.apply {
            tvTitleTwo.typeface = diaryTypeface
            //个人场景
            tvTitleLabel.typeface = diaryTypeface
            tvTitleCentry.typeface = diaryTypeface
            tvLocation.typeface = diaryTypeface
            tvAnima.typeface = diaryTypeface
            //与ta的状态
            tvTitleThree.typeface = diaryTypeface
            tvCostume.typeface = diaryTypeface
            tvCostumeContent.typeface = diaryTypeface
            tvAction.typeface = diaryTypeface
            tvActionContent.typeface = diaryTypeface
            //好感度
            tvHaogandu.typeface = diaryTypeface
            tvHaoganduLabel.typeface = diaryTypeface
            tvHaoNum.typeface = diaryTypeface
            //信任度
            tvTrustContent.typeface = diaryTypeface
            tvTrustLabel.typeface = diaryTypeface
            tvTrustNum.typeface = diaryTypeface
            //控制度
            tvControlContent.typeface = diaryTypeface
            tvControlLabel.typeface = diaryTypeface
            tvControlNum.typeface = diaryTypeface
            //依赖度
            tvRelyContent.typeface = diaryTypeface
            tvRelyLabel.typeface = diaryTypeface
            tvRelyNum.typeface = diaryTypeface

            //OS
            tvOsContent.typeface = diaryTypeface
            tvOsTitle.typeface = diaryTypeface
            tvOsLabel.typeface = diaryTypeface

            //灵光一闪
            tvBulbContent.typeface = diaryTypeface
            tvBulbTitle.typeface = diaryTypeface
            tvBulbLabel.typeface = diaryTypeface

            tvKwContent.typeface = diaryTypeface
            tvKwLabel.typeface = diaryTypeface
            tvKwTitle.typeface = diaryTypeface
        }
    }

    /**
     * Gradient stops for the centred title, from the left colour to the right colour.
     */
    private val TITLE_COLOR = intArrayOf(Color.parseColor("#F8ECE9"), Color.parseColor("#F4E5E3"))

    /**
     * 给标题文字添加渐变色
     */
    fun setTvColor() {
        val tvTitleCentry = binding.tvTitleCentry
        // Deferred so the paint measures the server-supplied name with the diary typeface already
        // applied.
        tvTitleCentry.post {
            val text = tvTitleCentry.text.toString()
            val textWidth = tvTitleCentry.paint.measureText(text)
            // An empty name measures 0 wide, so no gradient is built.
            if (textWidth <= 0f) return@post

            // 创建线性渐变着色器
            val shader = LinearGradient(
                0f, 0f,  // 起点（左）
                textWidth, 0f,  // 终点（右）
                TITLE_COLOR,  // 渐变色
                null,  // 默认均匀分布
                Shader.TileMode.CLAMP  // 边缘处理
            )

            // 应用渐变着色器并刷新
            tvTitleCentry.paint.shader = shader
            tvTitleCentry.invalidate()  // 必须调用以触发重绘
        }
    }


    /**
     * The extras must be read before getData, which sends them, and the typeface is set first so
     * the labels render in it.
     */
    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this@TaStatusDetailUI)
        statusId= intent.getStringExtra("id")
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        setTextTypeface()
        getData()
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply { ivBack.setOnClickListener(this@TaStatusDetailUI) }
    }

    override val enableBottomNavigationInset: Boolean
        get() = false

    /**
     * ivBack is the only view registered to this listener in initEvent, so it is the only case
     * handled.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * The extra keys here must match those read in initView. Null ids are stored as null
         * extras and read back as null.
         */
        fun jumpUi(context: Context, id: String?, conversationIdServer: String?) {
            val intent = Intent(context, TaStatusDetailUI::class.java)
            intent.putExtra("id", id)
            intent.putExtra("conversationIdServer", conversationIdServer)
            context.startActivity(intent)
        }
    }
}
