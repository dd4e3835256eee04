/*
 * Lets the user write a moment with text and an optional uploaded image, then publish it. initData
 * fetches the day's free-post summary and sets the confirm button to either a free label or a
 * priced label. initEvent links the text field to updatePublishState, so the button is enabled
 * only for non-blank text. Tapping the image uploads a picture and stores its URL in imageUrl.
 * Tapping confirm hands the trimmed text to sendData, which posts text and imageUrl one request at
 * a time, broadcasts a refresh event and closes the page.
 */
package com.renratia.app.msg.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySendCircleFriendBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CircleFriendSummaryBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.util.ImageUploadUtils
import app.helpers.getTrimmedText
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

/**
 * 发布朋友圈动态页面
 */
class SendCircleFriendActivity : BaseTitleActivity<ActivitySendCircleFriendBinding>(), View.OnClickListener {

    companion object {
        /** 文本最大长度 */
        private const val MAX_CONTENT_LENGTH = 500
        /**
         * The confirm button is fully opaque while publishing is allowed and half transparent
         * while disabled.
         */
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.5f
    }

    override fun initData() {
        launchInLifecycle {

            val response = Post<CircleFriendSummaryBean>("/api/moments/summary").await()

            val freeRemaining = response.free_remaining  // 可免费发送次数
            val price = response.paid_post_cost  // 发送一条的消耗币

            // Any remaining free post shows the plain publish label. At zero, the diamond icon and
            // the paid_post_cost price are shown instead.
            if (freeRemaining > 0) {
                binding.ivIcon.setImageResource(R.mipmap.circle_friend_send)
                binding.tvLabel.setText("发布")
            } else {
                binding.ivIcon.setImageResource(R.mipmap.diamond_small)
                CommonUtils.setLabelText(price, "极钻发布", binding.tvLabel)
            }

            binding.tvNum.setText("今日免费发送次数：$freeRemaining")

        }

    }

    override fun initEvent() {
        super.initEvent()

        binding.ivHead.setOnClickListener(this)
        binding.llConfirm.setOnClickListener(this)

        binding.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                updatePublishState(s?.toString() ?: "")

            }
        })

        // Runs once at setup so the button and counter match the field before the first edit. For
        // example, an empty field shows 0/500 and a dimmed button.
        updatePublishState(binding.etContent.text?.toString() ?: "")

    }

    override fun initView() {

        setTitleText("发布朋友圈动态")
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivHead -> {
                ImageUploadUtils.selectAndUploadToOss(this,
                    "circle_friend",
                    { ossUrl ->
                        // 上传成功，记录地址并显示图片
                        imageUrl = ossUrl
                        Glide.with(this).load(ossUrl).into(binding.ivHead)
                    },
                    { error ->
                        // 上传失败，显示错误提示
                        ToastUtil.show("图片上传失败：${error.message}")
                    }
                )
            }

            // The text is trimmed and checked again here, so whitespace-only content never reaches
            // sendData.
            R.id.llConfirm -> {
                val content = binding.etContent.getTrimmedText()
                if (content.isEmpty()) {
                    return
                }
                sendData(content)
            }


        }
    }

    private fun sendData(content: String) {
        // A second confirm tap while a request is in flight is ignored until the finally block
        // clears the flag.
        if (isSending) return
        isSending = true
        launchInActivity {
            try {
                Post<ItemComment>("/api/moments/posts/create") {
                    // 以当前时间戳作为请求 ID
                    json(
                        "request_id" to System.currentTimeMillis().toString(),
                        "content" to content,
                        "image_url" to imageUrl
                    )
                }.await()
            } finally {
                isSending = false
            }

            // Reached only when await returns normally. If the request throws, the flag is still
            // reset, but no refresh event is posted and the page stays open.
            org.greenrobot.eventbus.EventBus.getDefault().post("userCircleRefresh")
            finish()
        }


    }

    /** 上传成功后的图片地址 */
    private var imageUrl: String? = null

    /** 发布请求进行中 */
    private var isSending = false

    /**
     * 根据输入内容更新发布按钮与计数显示
     *
     * @param content 当前输入框文本
     */
    private fun updatePublishState(content: String) {
        // The counter uses the untrimmed length, so "hi " shows 3/500. Enabling depends only on
        // whether the text has any non-whitespace character.
        val isBlank = content.isBlank()
        val shouldEnable = !isBlank
        binding.tvCount.setText("${content.length}/$MAX_CONTENT_LENGTH")
        binding.llConfirm.setEnabled(shouldEnable)
        binding.llConfirm.setClickable(shouldEnable)
        binding.llConfirm.setAlpha(if (shouldEnable) ENABLED_ALPHA else DISABLED_ALPHA)
    }

    override fun getViewBinding(
        inflater: LayoutInflater
    ): ActivitySendCircleFriendBinding {
        return ActivitySendCircleFriendBinding.inflate(inflater)
    }
}
