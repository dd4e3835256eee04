/*
 * Loads one story's details from the server and fills the character-creation screen with them. It
 * posts the item id to the detail endpoint and waits for the reply. It then copies the image URLs,
 * the first character's fields, the labels and the privacy flag into the activity's properties and
 * views. Each of updateGenderUI, setProductSelectView and setPermission is called only after the
 * properties set just before it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import android.view.View
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.CommonUtils
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CreateVirtualCharacterActivity.getDetailData(
    scope: CoroutineScope,
    itemId: String?,
) {
    // If the request fails, await throws, so none of the properties or views below are changed.
    val bean: StoryDetailBean =
        scope.Post<StoryDetailBean>("${"/api/story/detail"}") {
            this.json("id" to itemId)
        }.await()

    //选中的商品
    productId = bean.work_type.toString()
    coverUrl = bean.chat_url
    detailUrl = bean.detail_url
    editDetailOnlineUrl = coverUrl
    binding.reDisplay.visibility = View.VISIBLE
    binding.clPhoto.visibility = View.VISIBLE
    // An image loads only when its URL is non-empty; otherwise the view keeps whatever it showed
    // before.
    if (!coverUrl.isNullOrEmpty()) {
        Glide.with(this).load(coverUrl).into(binding.ivOne)
    }
    if (!detailUrl.isNullOrEmpty()) {
        Glide.with(this).load(detailUrl).into(binding.ivTwo)
    }
    //角色信息展示
    bean.characters?.let { list ->
        if (!list.isNullOrEmpty() && list.size > 0) {
            // Only the first character is used. A null or empty list skips this whole block,
            // leaving the name, voice, gender and product selection as they were.
            avatarUrl = list[0].avatar
            editCircleOnlineUrl = coverUrl
            if (!avatarUrl.isNullOrEmpty()) {
                Glide.with(this).load(avatarUrl).circleCrop().into(binding.ivThree)
            }
            //角色名称
            list[0].nickname?.let {
                if (it.isNotEmpty()) {
                    binding.etName.setText(it)
                    // The cursor goes to the end of the text but is capped at 15, so a
                    // 20-character name puts it at 15. The fields below use caps of 30, 2000, 300,
                    // 300, 200 and 800.
                    binding.etName.setSelection(if (it.length > 15) 15 else it.length)
                }
            }
            //角色性格
            list[0].personality?.let {
                if (it.isNotEmpty()) {
                    binding.etXingge.setText(it)
                    binding.etXingge.setSelection(if (it.length > 30) 30 else it.length)
                }
            }
            //角色世界设定
            list[0].setting?.let {
                if (it.isNotEmpty()) {
                    // The text is shown through buildColoredJssdText, but the cursor cap is
                    // measured on the raw string's length.
                    binding.etJSSD.setText(buildColoredJssdText(it))
                    binding.etJSSD.setSelection(if (it.length > 2000) 2000 else it.length)
                }
            }
            //角色简介
            list[0].description?.let {
                if (it.isNotEmpty()) {
                    binding.etJSJJ.setText(it)
                    binding.etJSJJ.setSelection(if (it.length > 300) 300 else it.length)
                }
            }
            //开场白
            list[0].prologue?.let {
                if (it.isNotEmpty()) {
                    binding.etKCB.setText(it)
                    binding.etKCB.setSelection(if (it.length > 300) 300 else it.length)
                }
            }
            //角色行为小传
            list[0].habit?.let {
                if (it.isNotEmpty()) {
                    binding.etBDXG.setText(it)
                    binding.etBDXG.setSelection(if (it.length > 200) 200 else it.length)
                }
            }
            //当前互动故事
            list[0].interact?.let {
                if (it.isNotEmpty()) {
                    binding.etHDGZ.setText(it)
                    binding.etHDGZ.setSelection(if (it.length > 800) 800 else it.length)
                }
            }
            //角色音色
            voiceId = list[0].voice_id
            list[0].voice?.let {
                if (it.isNotEmpty()) {
                    binding.tvVoice.text = it
                }
            }
            characterIds = list[0].character_id
            //性别
            gender = list[0].gender
            updateGenderUI()
            setProductSelectView()
        }
    }
    // Labels are applied whether or not any character was present. Their count is passed with a
    // limit of 5.
    adapterNormal.submitList(bean.label)
    CommonUtils.setLabelText(bean.label.size, "/${5}", binding.tvCountZPBQ)
    is_private = bean.is_private
    setPermission()
}
