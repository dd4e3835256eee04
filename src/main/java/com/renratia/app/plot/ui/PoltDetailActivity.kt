/*
 * Shows one plot's detail page and starts a conversation from it. initView reads the launch extras
 * and loads the avatars. initData then posts the plot id to the detail endpoint and fills the
 * header image, publisher, description, role texts, relationship and world setting, with role
 * placeholders filled in. The world-setting text toggles between a two-line collapsed form and the
 * full text, each ending in a coloured action label and an arrow image. The commit button opens
 * either the entry-loading screen or, after a config request, the chat screen.
 */
package com.renratia.app.plot.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.Post
import com.google.android.material.appbar.AppBarLayout
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityPlotDetailBinding
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotDetailBean
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV
import app.helpers.ChatHelpers
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil
import kotlin.math.abs
import kotlin.math.min

class PoltDetailActivity : BaseViewBindingActivity<ActivityPlotDetailBinding>(), View.OnClickListener {
    /**
     * Turns off the base activity's bottom navigation inset for this screen.
     */
    override val enableBottomNavigationInset get() = false
    private var TAG: String = "PoltDetailActivity"
    private var screenWidth = 0
    var characterId: String? = null
    var publisherUserId: String? = null
    /**
     * Chooses what the commit button does: 0 opens PlotEntryLoadingUI, and any other value
     * requests the conversation config first.
     */
    private var jumpCode = 0
    var plotId: String? = null

    var characterRole: String? = null
    var userRole: String? = null
    private var title: String? = null
    var characterAvatar: String? = null
    var worldSetting: String? = null
    /**
     * Whether the world-setting text is shown in full. Flipped by tapping tvWorld and read only by
     * setWorldChage.
     */
    private var topMsgExpanded = false

    companion object {
        /**
         * Puts each argument under the extra key that initView reads back. With jumpCode left at
         * 0, the commit button goes to the entry-loading screen.
         */
        fun jumpUI(context: Context, id: String,characterId:String,characterAvatar:String,title:String,jumpCode:Int = 0){
            val intent = ChatHelpers.createIntent(context, PoltDetailActivity::class.java, "id",id)
            intent.putExtra("characterId",characterId)
            intent.putExtra("characterAvatar",characterAvatar)
            intent.putExtra("title",title)
            intent.putExtra("jumpCode",jumpCode)
            context.startActivity(intent)
        }
    }





    /**
     * Fills the page from the server response. replaceRolePlaceholders needs title, which initView
     * takes from the intent, so role texts use the launch title rather than the response title.
     */
    override fun initData() {
        launchInLifecycle {
            val parse = Post<PlotDetailBean>("/api/plot/detail") {
                json("id" to plotId)
            }.await()
            // Replaces the id from the intent with the id the server returns, and later requests
            // use this value.
            plotId = parse.id
            val detailUrl = parse.detail_url
            val description = parse.description
            val publisher = parse.publisher
            setPhotoView(detailUrl)
            binding.tvTitle.text = parse.title
            publisherUserId = publisher.user_id
            Glide.with(this@PoltDetailActivity).load(publisher.avatar).circleCrop().into(binding.ivHead)
            binding.tvNick.text = "@"+ publisher.name
            binding.tvTitleMiddle.text = parse.title
            binding.tvDetail.text = replaceRolePlaceholders(description)
            characterRole = replaceRolePlaceholders(parse.character_role)
            userRole = replaceRolePlaceholders(parse.user_role)
            // Starts on the character-role tab, now that characterRole holds the substituted text.
            setRoleView()
            binding.tvCurrentContent.text = replaceRolePlaceholders(parse.current_relationship)
            worldSetting = replaceRolePlaceholders(parse.world_setting)
            // Removes any line limit and ellipsis so the first layout measures the whole
            // world-setting text, which the collapsed branch of setWorldChage needs in order to
            // find the real second line end.
            binding.tvWorld.maxLines = Int.MAX_VALUE
            binding.tvWorld.ellipsize = null
            binding.tvWorld.text = worldSetting
            setWorldChage()
        }
    }

    override fun initView() {
        plotId = intent.getStringExtra("id")
        characterId = intent.getStringExtra("characterId")
        characterAvatar = intent.getStringExtra("characterAvatar")
        title = intent.getStringExtra("title")
        jumpCode = intent.getIntExtra("jumpCode",0)
        // The user's own avatar is read from the default MMKV store under "avatar" and fills both
        // user-avatar views.
        val avatar = MMKV.defaultMMKV().decodeString("avatar")
        val viewOffsetHelper: View = binding.viewOffsetHelper
        NavigationBarUtil.setViewStatusHeight(viewOffsetHelper, this)
        //为获取屏幕宽/高
        val dm = resources.displayMetrics
        // Saved for setPhotoView, which scales the header image to this width.
        screenWidth = dm.widthPixels
        Glide.with(this).load(characterAvatar).circleCrop().into(binding.ivRoleHead)
        Glide.with(this).load(characterAvatar).circleCrop().into(binding.ivHeadCurrentRole)
        Glide.with(this).load(avatar).circleCrop().into(binding.ivUserHead)
        Glide.with(this).load(avatar).circleCrop().into(binding.ivHeadCurrentUser)
        binding.tvTitleMiddleTwo.text = title
    }

    /**
     * Rebuilds tvWorld's text from worldSetting and topMsgExpanded. Both branches append a
     * coloured label and replace the last character with an arrow image through appendArrow.
     */
    fun setWorldChage() {
        if (topMsgExpanded) {
            // The span runs from worldSetting.length for 3 characters, covering the space and the
            // two-character label. For a 20-character setting it colours indices 20 to 23.
            val ss = SpannableString("$worldSetting 收起  ")
            ss.setSpan(ForegroundColorSpan(TOP_MSG_ACTION_COLOR), worldSetting!!.length, worldSetting!!.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            appendArrow(ss, R.mipmap.plot_top_up)
            binding.tvWorld.setText(ss)


        } else {
            // Collapse to the first two lines once the text has been laid out
            binding.tvWorld.post {
                val layout = binding.tvWorld.layout
                if (layout == null || layout.lineCount <= 3) {
                    return@post
                }
                // getLineEnd(1) is the end offset of the second line. The clamp keeps substring in
                // range when the laid-out text is longer than worldSetting, as it is when
                // collapsing from the expanded form with its appended label.
                val lineEnd = layout.getLineEnd(1)
                val length = worldSetting!!.length
                val index = if (lineEnd > length) length else lineEnd
                val collapsedText = worldSetting!!.substring(0, index).trim()
                val ss = SpannableString("$collapsedText... 展开  ")
                // The "..." and a space take offsets C to C+3, so the span covers the label and
                // the two trailing spaces. With a 10-character collapsed text, the string has 18
                // characters and indices 14 to 18 are coloured.
                ss.setSpan(ForegroundColorSpan(TOP_MSG_ACTION_COLOR), collapsedText.length + 4, collapsedText.length + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                appendArrow(ss, R.mipmap.plot_top_down)
                binding.tvWorld.setText(ss)
            }
        }
    }

    /**
     * A packed ARGB colour int applied to the expand and collapse labels.
     */
    private val TOP_MSG_ACTION_COLOR = -10374180

    /**
     * Puts an ImageSpan over the final character of ss, which in both callers is a trailing space,
     * so the arrow sits after the label. If the drawable cannot be loaded, the text stays without
     * an arrow.
     */
    private fun appendArrow(ss: SpannableString, drawableRes: Int) {
        var drawable = ContextCompat.getDrawable(this, drawableRes)
        if (drawable == null) return
        val start = ss.length - 1
        val right = getDp(9)
        val bottom = getDp(5)
        // ImageSpan draws the drawable at its bounds, so the size must be set before the span is
        // created.
        drawable!!.setBounds(0, 0, right, bottom)
        ss.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), start, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        // The extras given to PlotEntryLoadingUI use the titles currently shown in the two title
        // views, not the raw intent values.
        binding.llCommit.setOnClickListener {
            if (jumpCode == 0) {
                intent = Intent(this, PlotEntryLoadingUI::class.java)
                intent.putExtra("characterId", characterId)
                intent.putExtra("id", plotId)
                intent.putExtra("title", binding.tvTitleMiddle.text.toString())
                intent.putExtra("titleSec", binding.tvTitleMiddleTwo.text.toString())
                intent.putExtra("characterAvatar", characterAvatar)
                startActivity(intent)
                return@setOnClickListener
            }
            getConfigData()
        }
        binding.llHead.setOnClickListener {
            // This publisher id shows a toast and does not open the profile page.
            if (publisherUserId == "458") {
                ToastUtil.show("暂无权限")
                return@setOnClickListener
            }
            startActivity(Intent(this, PersonalMainActivity::class.java).putExtra("userId", publisherUserId))
        }
        binding.tvWorld.setOnClickListener {
            // worldSetting is null until initData's request completes, so taps before then are
            // ignored.
            if (worldSetting == null) return@setOnClickListener
            topMsgExpanded = !topMsgExpanded
            setWorldChage()
        }
        binding.llRole.setOnClickListener(this)
        binding.llUser.setOnClickListener(this)
        // Both the bar background and the titles start fully transparent and only become visible
        // as the app bar scrolls.
        binding.llParent.setBackgroundColor(Color.argb(0, 18, 18, 20))
        binding.tvTitleMiddle.setTextColor(Color.argb(0, 255, 255, 255))
        binding.tvTitleMiddleTwo.setTextColor(Color.argb(0, 255, 255, 255))
        // Fade in the title bar background and titles as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, offset: Int ->
            val total = layout.totalScrollRange
            // A zero scroll range would mean dividing by zero below.
            if (total == 0) return@OnOffsetChangedListener
            // Alpha reaches 255 after scrolling the smaller of the full range and getDp(80). With
            // a denominator of 200 and an offset of -40, the ratio is 0.2 and the alpha is 51.
            val denominator = min(total, getDp(80))
            val ratio = (abs(offset).toFloat() / denominator).coerceIn(0f, 1f)
            val alpha = (ratio * 255).toInt()
            binding.llParent.setBackgroundColor(Color.argb(alpha, 18, 18, 20))
            binding.tvTitleMiddle.setTextColor(Color.argb(alpha, 255, 255, 255))
            binding.tvTitleMiddleTwo.setTextColor(Color.argb(alpha,255,255,255))
        })
    }

    /**
     * Handles only the two role tabs, which initEvent registered with this listener.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llRole -> {
               setRoleView()
            }

            // Mirrors setRoleView for the user tab: the background images and highlight colours
            // are swapped and the speech-bubble drawable flips to the right-hand variant.
            R.id.llUser -> {
                binding.tvPlotChage.text = userRole
                binding.llRole.setBackgroundResource(R.mipmap.plotdetail_ndsf)
                binding.llUser.setBackgroundResource(R.mipmap.plotdetail_jssf)
                setPlotChangeBackground(R.mipmap.plotdetail_right_jianjiao_stretch)
                binding.tvUserName.setTextColor(Color.parseColor("#B29EE6"))
                binding.tvRoleName.setTextColor(Color.parseColor("#777777"))
            }
        }
    }

    /**
     * Replaces every "{{user}}" with "你" and every "{{char}}" with the launch title, or with an
     * empty string when title is null.
     */
    fun replaceRolePlaceholders(text: String): String {
        var result = text.replace("{{user}}", "你")
        result = result.replace("{{char}}", title?:"")
        return result
    }

    /**
     * Shows the character role and highlights its tab. It is called on first load and when llRole
     * is tapped.
     */
    fun setRoleView(){
        binding.tvPlotChage.text = characterRole
        binding.llRole.setBackgroundResource(R.mipmap.plotdetail_jssf)
        binding.llUser.setBackgroundResource(R.mipmap.plotdetail_ndsf)
        setPlotChangeBackground(R.mipmap.plotdetail_left_jianjiao_stretch)
        binding.tvRoleName.setTextColor(Color.parseColor("#B29EE6"))
        binding.tvUserName.setTextColor(Color.parseColor("#777777"))
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's own
     * padding, so the padding is set again afterwards.
     */
    private fun setPlotChangeBackground(drawableId: Int) {
        binding.tvPlotChage.setBackgroundResource(drawableId)
        binding.tvPlotChage.setPadding(getDp(12),getDp(20),getDp(12),getDp(12))
    }

    /**
     * Loads the header image as a bitmap so its real size is known before it is shown.
     */
    private fun setPhotoView(urlPhoto: String) {
        val futureTarget = Glide.with(this)
                .asBitmap()
                .load(urlPhoto)
        futureTarget.into(object : CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val realSourceWidth = resource.width
                val realSourceHeigth = resource.height
                // Keeps the image's aspect ratio at full screen width. A 1000x1500 image on a
                // 1080-pixel screen gives 1.5 × 1080 = 1620 pixels. This relies on screenWidth
                // already being set by initView.
                val scaleSourceToScreen = realSourceHeigth.toFloat() / realSourceWidth
                val heightToScreenWidth = (scaleSourceToScreen * screenWidth).toInt()
                val layoutParams = binding.rePhoto.layoutParams
                layoutParams.height = heightToScreenWidth
                binding.rePhoto.layoutParams = layoutParams
                binding.ivIcon.setImageBitmap(resource)

                // The content container gets the same height as the photo container, so the two
                // stay aligned.
                val layoutParams1 = binding.reContent.layoutParams
                layoutParams1.height = heightToScreenWidth
                binding.reContent.layoutParams = layoutParams1
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)

            }

            // Nothing is released here because the bitmap is only handed to ivIcon.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Requests the conversation config for the current plot and character. It only navigates when
     * fusion_status equals "success", and any other status does nothing.
     */
    private fun getConfigData() {
        launchInActivity {
            val parse = Post<PlotConversationConfigBean>("/api/plot/getConfig") {
                json("plot_id" to plotId, "character_id" to characterId)
            }.await()
            val bean = parse
            val fusion_status = bean.fusion_status
            val plot_id = bean.plot_id
            val conversation_id = bean.conversation_id
            val character_id = bean.character_id
            val story_id = bean.story_id
            val chat_url = bean.chat_url
            val background_name = bean.background_name
            val background_url = bean.background_url
            val chatBubble = bean.chat_bubbles_url
            val chat_bubbles_url = chatBubble.url
            val frame_type = chatBubble.frame_type
            val message_color = chatBubble.message_color
            val ai_url = chatBubble.ai_url
            val ai_message_color = chatBubble.ai_message_color
            if (fusion_status == "success") {
                // Null string fields are passed as empty strings, while frame_type is passed
                // unchanged. The titles come from the two title views rather than from the
                // response.
                PlotChatActivity.jumpActivity(
                    this@PoltDetailActivity,
                    characterAvatar?:"",
                    binding.tvTitleMiddle.text.toString(),
                    binding.tvTitleMiddleTwo.text.toString(),
                    conversation_id?:"",
                    character_id?:"",
                    plot_id?:"",
                    story_id?:"",
                    chat_url?:"",
                    background_name?:"",
                    background_url?:"",
                    chat_bubbles_url?:"",
                    frame_type,
                    message_color?:"",
                    ai_url?:"",
                    ai_message_color?:"")
            }
        }
    }


    /**
     * Supplies the layout binding that the base class exposes as binding.
     */
    override fun getViewBinding(inflater: LayoutInflater): ActivityPlotDetailBinding {
        return ActivityPlotDetailBinding.inflate(inflater)
    }


}
