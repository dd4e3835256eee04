/*
 * Shows why and for how long an account is banned, reading a JSON body from the "bodyString" extra
 * whose "data" field holds a second JSON text. Confirm just closes the screen, and the contact
 * email opens a mail composer.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityAccountBannedBinding

import org.json.JSONObject

class AccountBannedActivity : BaseTitleActivity<ActivityAccountBannedBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityAccountBannedBinding {
        return ActivityAccountBannedBinding.inflate(inflater)
    }

    override fun initView() {
        val bodyString = intent.getStringExtra("bodyString")
        // With no extra, the views keep their layout text and nothing is parsed.
        if (bodyString.isNullOrEmpty()) return
        try {
            // A missing "data" key or text that isn't valid JSON throws here, before any view is
            // set, and is caught below.
            val dataJsonString = JSONObject(bodyString).getString("data")
            val dataJson = JSONObject(dataJsonString)
            binding.tvBanReason.text = dataJson.optString("reason")
            binding.tvBanDuration.text = dataJson.optString("duration_text")
            binding.tvStartTime.text = dataJson.optString("started_at_text")
            val unbanAt = dataJson.optString("unban_at_text")
            // optString yields an empty string for a missing key, and that hides both the end-time
            // label and its value.
            if (unbanAt.isNotEmpty()) {
                binding.tvFour.visibility = View.VISIBLE
                binding.tvEndTime.visibility = View.VISIBLE
                binding.tvEndTime.text = unbanAt
            } else {
                binding.tvFour.visibility = View.GONE
                binding.tvEndTime.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initEvent() {
        binding.btnConfirm.setOnClickListener { finish() }
        binding.tvContactEmail.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:appeal@app-site.example")
                }
                startActivity(intent)
            } catch (e: Exception) {
                // 静默失败
            }
        }
    }

}
