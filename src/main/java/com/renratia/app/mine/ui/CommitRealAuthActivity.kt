/*
 * Lets the user submit real-name verification, and shows the saved result once one exists. On
 * start, initData fetches the stored record. A complete record is masked and locked by
 * setTextView; otherwise the form stays editable, with an ID-number filter and any stored phone
 * prefilled. The confirm button checks the fields in a fixed order, then opens one of two
 * confirmation dialogs depending on IdCardUtils.isAdult. Only the confirm action of that dialog
 * calls comitData, which posts the data, masks the returned record, stores the teen_mode_main flag
 * in MMKV and restarts the app into the matching main screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiCommitRealAuthBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RealAuthBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.Under18RealAgeAuthDialog
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.IdCardUtils
import com.tencent.mmkv.MMKV
import android.widget.EditText
import app.oaid.ToastUtil

// The toast and trimmed-text forms this screen calls.
private fun String.showToast() = ToastUtil.show(this)
/**
 * Trims surrounding whitespace, so a field holding only spaces counts as empty in the checks
 * below.
 */
private fun EditText.getTextString() = text.toString().trim()

class CommitRealAuthActivity : BaseTitleActivity<UiCommitRealAuthBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): UiCommitRealAuthBinding =
        UiCommitRealAuthBinding.inflate(inflater)

    override fun initData() {
        scopeNetLife {
            val realAuthBean = Get<RealAuthBean>("/api/user/getRealAuth").await()
            val name = realAuthBean.real_name
            val numberID = realAuthBean.number
            val contactPhone = realAuthBean.contact_phone
            // A record counts as complete only when all three fields are non-blank. If any one is
            // missing, the whole form stays editable, and a stored phone is still prefilled.
            if (name.isNullOrBlank() || numberID.isNullOrBlank() || contactPhone.isNullOrBlank()) {
                setEtCardNum()
                setPhoneView(contactPhone)
            } else {
                setTextView(name, numberID, contactPhone)
            }
        }
    }

    private fun setPhoneView(phone: String?) {
        if (!phone.isNullOrBlank()) {
            binding.etPhone.setText(phone)
            // Puts the cursor after the prefilled number, so typing continues at its end.
            binding.etPhone.setSelection(phone.length)
        }
    }

    private fun setTextView(name: String, numberID: String, contactPhone: String) {
        // "张*"
        val firstName = if (name.isNotEmpty()) "${name.first()}*" else "*"

        // Keeps the first and last characters and stars the rest, e.g. 123456789012345678 becomes
        // 1, sixteen stars, 8, and 13800001234 becomes 1*********4. Values shorter than two
        // characters are shown unchanged.
        val maskedID = if (numberID.length >= 2) {
            // 显示前1位 + 星号 + 后1位
            "${numberID.first()}${"*".repeat(numberID.length - 2)}${numberID.last()}"
        } else {
            numberID
        }
        val maskedPhone = if (contactPhone.length >= 2) {
            // 显示前1位 + 星号 + 后1位
            "${contactPhone.first()}${"*".repeat(contactPhone.length - 2)}${contactPhone.last()}"
        } else {
            contactPhone
        }

        // 清除输入过滤器
        binding.etName.filters = arrayOf()
        // Filters must be cleared before setText below, because the ID filter from setEtCardNum
        // would reject the stars in the masked value.
        binding.etCardNum.filters = arrayOf()
        binding.etPhone.filters = arrayOf()

        // 设置显示
        binding.etName.setText(firstName)
        binding.etCardNum.setText(maskedID)
        binding.etPhone.setText(maskedPhone)

        // 禁止编辑
        binding.etName.isEnabled = false
        binding.etCardNum.isEnabled = false
        binding.etPhone.isEnabled = false

        // Hiding confirm removes the only path to resubmit once a record is shown.
        binding.tvConfirm.visibility = View.GONE
    }


    private fun setEtCardNum() {
        // ========== 身份证号输入过滤器 ==========
        binding.etCardNum.filters =
            arrayOf( // 限制长度为18位
                LengthFilter(18),
                AllCaps(),
                object : InputFilter {
                    override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                    ): CharSequence? {
                        // Filters run in array order, so this one sees text that has already been
                        // length-cut and upper-cased. A single bad character rejects the whole
                        // inserted chunk, e.g. pasting 12A3 inserts nothing. Returning null keeps
                        // the input unchanged.
                        for (i in start until end) {
                            val c = source?.get(i) ?: continue
                            if (!c.isDigit() && c != 'X' && c != 'x') {
                                return ""
                            }
                        }
                        return null
                    }
                })
    }

    override fun initView() {
        setTitleText("个人实名认证")
        binding.tvConfirm.setOnClickListener {

            // ========== 实名认证流程 ==========
            val name = binding.etName.getTextString()
            // The ID goes through IdCardUtils.normalize instead of the local trim, and this
            // normalized value is the one validated, age-checked and submitted.
            val idCard = IdCardUtils.normalize(binding.etCardNum.text.toString())
            val phone = binding.etPhone.getTextString()
            // 1. 输入验证
            if (name.isEmpty()) {
                "请输入真实姓名".showToast()
                return@setOnClickListener
            }

            if (idCard.isEmpty()) {
                "请输入证件号码".showToast()
                return@setOnClickListener
            }

            if (!IdCardUtils.isValidMainlandIdCard(idCard)) {
                "请输入正确的身份证号".showToast()
                return@setOnClickListener
            }

            // Phone checks run as empty, then exactly 11 characters, then a leading 1, so only the
            // first failing rule is reported.
            if (TextUtils.isEmpty(phone)) {
                "请输入联系人手机号".showToast()
                return@setOnClickListener
            }
            if (phone.length != 11) {
                "请输入11位手机号".showToast()
                return@setOnClickListener
            }
            if (!phone.startsWith("1")) {
                "请输入以1开头的手机号".showToast()
                return@setOnClickListener
            }
            // isAdult picks which dialog opens and is carried into comitData to choose the
            // destination screen. Nothing is sent until the dialog is confirmed.
            commitDialog(name, idCard, phone, IdCardUtils.isAdult(idCard))
        }
    }

    private fun commitDialog(name: String, idCard: String, phone: String, isAdult: Boolean) {
        if (isAdult) {
            val dialog = ClearHistoryDialog.newInstance(
                title = "确认认证信息",
                content = "信息认证后将无法修改，是否确认提交该身份？",
                onConfirm = {
                    comitData(name, idCard, phone, true)
                }
            )
            dialog.show(supportFragmentManager, "")
        } else {
            Under18RealAgeAuthDialog.newInstance(
                title = "未成年人认证提示",
                content = "当前身份信息显示您未满18岁。继续认证后账号将进入青少年模式，部分功能将受到限制是否继续？",
                onConfirm = {
                    comitData(name, idCard, phone, false)
                }
            ).show(supportFragmentManager, "")
        }
    }

    private fun comitData(name: String, idCard: String, phone: String, isAdult: Boolean) {
        scopeDialog {
            // Runs inside scopeDialog during the request. The locked view is built from the
            // response fields, not from the typed values.
            val realAuthBean = Post<RealAuthBean>("/api/user/realAuth") {
                json("real_name" to name, "number" to idCard, "contact_phone" to phone)
            }.await()

            setTextView(realAuthBean.real_name, realAuthBean.number, realAuthBean.contact_phone)
            if (isAdult) {
                // Stores teen mode as off before opening MainActivity; the under-18 branch stores
                // true instead.
                MMKV.defaultMMKV().encode("teen_mode_main", false)
                val intent = Intent(this@CommitRealAuthActivity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so pressing
                // back cannot return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                MMKV.defaultMMKV().encode("teen_mode_main", true)
                // 跳转到TeenModeMainActivity
                val intent = Intent(this@CommitRealAuthActivity, TeenModeMainActivity::class.java)
                // Uses the same flags as the adult branch, so the teen-mode screen also starts as
                // the only screen in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
    }
}
