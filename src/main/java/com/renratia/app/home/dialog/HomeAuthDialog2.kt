/*
 * Collects a real name, an ID card number and, when is_contact_phone is false, a contact phone;
 * checks them locally; then posts them as JSON to the real-name auth endpoint. newInstance stores
 * the flag in the arguments and the two callbacks in fields. onCreate reads the flag back, and
 * onViewCreated uses it to hide the phone row and to decide whether the phone is checked. After a
 * successful post the dialog sends a refresh event, runs onConfirm and dismisses itself. If the ID
 * card shows a minor, it also turns on teen mode and restarts the task in TeenModeMainActivity.
 */
package com.renratia.app.home.dialog

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogHomeAuth2Binding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RealAuthBean
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.IdCardUtils
import com.tencent.mmkv.MMKV
import app.helpers.getTrimmedText
import app.launch.launchInFragment
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil

class HomeAuthDialog2 : DialogFragment() {

    private lateinit var binding: DialogHomeAuth2Binding
    /**
     * These callbacks live only in fields, not in the arguments, so a copy of this fragment that
     * the system rebuilds has them null and the invoke calls do nothing.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /** 是否联系人手机号 */
    private var is_contact_phone: Boolean? = false

    companion object {
        fun newInstance(
            is_contact_phone: Boolean,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): HomeAuthDialog2 {
            val args = Bundle().apply {
                putBoolean("is_contact_phone", is_contact_phone)
            }
            return HomeAuthDialog2().apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                arguments = args
            }
        }
    }

    private fun comitData(realName: String, cardNum: String, phone: String, isAdult: Boolean) {
        launchInFragment {
            // await suspends until the response arrives; if the request throws, none of the steps
            // below run.
            val authResponse = Post<RealAuthBean>("/api/user/realAuth") {
                fillRealAuthParams(realName, cardNum, phone, this)
            }.await()
            // The event is sent and onConfirm is called before dismiss, so listeners refresh while
            // the dialog still exists.
            EventBus.getDefault().post("chatAuthRefresfh")
            onConfirm?.invoke()
            dismiss()
            // isAdult was worked out from the card number before the request, not from the
            // server's reply.
            if (!isAdult) {
                MMKV.defaultMMKV().encode("teen_mode_main", true)
                val intent = Intent(requireActivity(), TeenModeMainActivity::class.java)
                // Clearing the task removes the existing activities, so Back cannot return from
                // teen mode to the normal screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }


    private fun fillRealAuthParams(
        realName: String, cardNum: String, phone: String, builder: BodyRequest
    ) {
        // contact_phone is sent even when its row is hidden, in which case it is whatever the
        // hidden field holds.
        builder.json("real_name" to realName, "number" to cardNum, "contact_phone" to phone)
    }


    // -------------------- 提交接口 --------------------
    private fun commitDialog(name: String, cardNum: String, phone: String, isAdult: Boolean) {
        comitData(name,cardNum,phone,isAdult)
    }


    // -------------------- 生命周期 --------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the confirm and skip buttons
        // do.
        isCancelable = false
        is_contact_phone = arguments?.getBoolean("is_contact_phone", false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The transparent window lets the layout's own background show without the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogHomeAuth2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 80% of the screen, for example 1080 px gives 864 px; the height follows the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GradientBackgroundUtil.apply(binding.tvConfirm)
        // 下划线
        binding.tvNext.paintFlags = binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val tvLabel = binding.tvLabel
        val llContactPhone = binding.llContactPhone
        if (is_contact_phone == true) {
            tvLabel.isVisible = false
            llContactPhone.isVisible = false
        }

        binding.tvConfirm.setOnClickListener {
            val realName = binding.etName.getTrimmedText()
            // The normalized card number is the value that is checked, sent and used for the age
            // test.
            val cardNum = IdCardUtils.normalize(binding.etCardNum.text.toString())
            val contactPhone = binding.etPhone.text.toString()

            // The checks run in order, and the first one that fails shows a toast and stops the
            // click; the phone checks only apply when is_contact_phone is false.
            when {
                realName.isEmpty() -> {
                    ToastUtil.show("请输入真实姓名")
                    return@setOnClickListener
                }

                cardNum.isEmpty() -> {
                    ToastUtil.show("请输入证件号码")
                    return@setOnClickListener
                }

                !IdCardUtils.isValidMainlandIdCard(cardNum) -> {
                    ToastUtil.show("请输入正确的身份证号")
                    return@setOnClickListener
                }

                is_contact_phone == false -> {
                    when {
                        TextUtils.isEmpty(contactPhone) -> {
                            ToastUtil.show("请输入联系人手机号")
                            return@setOnClickListener
                        }

                        // For example, a "1" followed by ten digits passes both this check and the
                        // next one.
                        contactPhone.length != 11 -> {
                            ToastUtil.show("请输入11位手机号")
                            return@setOnClickListener
                        }

                        !contactPhone.startsWith("1") -> {
                            ToastUtil.show("请输入以1开头的手机号")
                            return@setOnClickListener
                        }
                    }
                }
            }
            commitDialog(realName, cardNum, contactPhone, IdCardUtils.isAdult(cardNum))
        }

        binding.tvNext.setOnClickListener {
            // onCancel runs before dismiss, while the fragment is still attached.
            onCancel?.invoke()
            dismiss()
        }
    }
}
