/*
 * Collects a name, an ID card number and a contact phone in a dialog, checks them locally and
 * posts them to /api/user/realAuth. newInstance puts skip and isCancelStatus in the arguments
 * Bundle and sets both callbacks on the instance. onCreate reads the flags, onViewCreated wires
 * the buttons, and a confirm tap runs validation before commitDialog hands the values to the
 * network call. After the request, IdCardUtils.isAdult decides whether the caller's onConfirm runs
 * or the app restarts its task in TeenModeMainActivity.
 */
package com.renratia.app.home.dialog

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogHomeAuthBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RealAuthBean
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.IdCardUtils
import com.tencent.mmkv.MMKV
import app.helpers.getTrimmedText
import app.launch.launchInFragment
import app.oaid.ToastUtil

class HomeAuthDialog : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Only the value 2 shows the tvNext link; any other value hides it.
     */
    private var skip: Int? = 0
    private var isCancelStatus: Boolean? = false
    /**
     * Assigned in onCreateView, so it must not be used before the view exists.
     */
    private lateinit var binding: DialogHomeAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skip = arguments?.getInt("skip", 0)
        isCancelStatus = arguments?.getBoolean("isCancelStatus", false)
        // Unless isCancelStatus was passed as true, back presses and outside taps do not dismiss
        // the dialog; with no arguments at all the value is null, which does not equal false, so
        // the dialog stays cancelable.
        if(isCancelStatus == false){
            isCancelable = false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogHomeAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取消逻辑
        binding.tvNext.paintFlags = binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        GradientBackgroundUtil.apply(binding.tvConfirm)
        if (skip == 2) {
            binding.tvNext.visibility = View.VISIBLE
        }else{
            binding.tvNext.visibility = View.GONE
        }
        binding.tvNext.setOnClickListener {
            dismiss()
            onCancel?.invoke()
        }

        // Checks run in order, and the first failure shows a toast and returns, so each tap shows
        // at most one message. The name is trimmed but the phone is not: " 1380000000" with a
        // leading space has 11 characters, passes the length check and then fails the leading-1
        // check.
        binding.tvConfirm.setOnClickListener {
            val name = binding.etName.getTrimmedText()
            // The number is normalized before any check, so the same value is validated, tested
            // for age and sent.
            val cardNum = IdCardUtils.normalize(binding.etCardNum.text.toString())
            val phone = binding.etPhone.text.toString()
            if (name.isEmpty()) {
                ToastUtil.show("请输入真实姓名")
                return@setOnClickListener
            }
            if (cardNum.isEmpty()) {
                ToastUtil.show("请输入证件号码")
                return@setOnClickListener
            }
            if (!IdCardUtils.isValidMainlandIdCard(cardNum)) {
                ToastUtil.show("请输入正确的身份证号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtil.show("请输入联系人手机号")
                return@setOnClickListener
            }
            if (phone.length != 11){
                ToastUtil.show("请输入11位手机号")
                return@setOnClickListener
            }
            if (!phone.startsWith("1")){
                ToastUtil.show("请输入以1开头的手机号")
                return@setOnClickListener
            }
            commitDialog(name, cardNum, phone,IdCardUtils.isAdult(cardNum))
        }
    }

    private fun commitDialog(name: String, cardNum: String,phone:String,isAdult:Boolean) {
        comitData(name, cardNum,phone,isAdult)
    }

    private fun comitData(name: String, cardNum: String,phone:String,isAdult:Boolean) {
        // Runs the request in a coroutine tied to this fragment; the branch below runs only if
        // await returns without throwing.
        launchInFragment {
            // 提交实名给后台
            val realAuthBean = Post<RealAuthBean>("/api/user/realAuth") {
                json("real_name" to name, "number" to cardNum,"contact_phone" to phone)
            }.await()
            // isAdult was computed from the card number before the request, not from the response.
            if (isAdult) {
                dismiss()
                onConfirm?.invoke()
            } else{
                dismiss()
                // Stored as true under teen_mode_main in the default MMKV instance before the new
                // activity starts.
                MMKV.defaultMMKV().encode("teen_mode_main", true)
                val intent = Intent(requireActivity(), TeenModeMainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so
                // back navigation cannot return to the screen that opened this dialog.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }


    companion object {
        fun newInstance(
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            skip: Int = 0,
            isCancelStatus: Boolean = false
        ): HomeAuthDialog {
            val dialog = HomeAuthDialog()
            val args = Bundle()
            args.putInt("skip", skip)
            args.putBoolean("isCancelStatus", isCancelStatus)
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            dialog.arguments = args
            return dialog
        }
    }
}
