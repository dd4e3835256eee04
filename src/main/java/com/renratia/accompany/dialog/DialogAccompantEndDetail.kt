/*
 * Shows the details of one ended accompany record. newInstance puts the record id into the
 * fragment arguments, and onCreate reads it back. onCreateView and onStart style the window, with
 * a transparent background and 80% of the screen width. onViewCreated applies the asset font,
 * wires the close icon, then calls getData. getData posts the id to the record-detail endpoint and
 * fills the avatar and text views from the response.
 */
package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyDetailBean
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAccompanyEndDetailBinding
import com.renratia.qdzbwhwlkjyxgs.util.TimeUtils

//结束陪伴
class DialogAccompantEndDetail : DialogFragment() {

    lateinit var binding: DialogAccompanyEndDetailBinding
    var id: String? = null

    /**
     * Lazy, so the font is first loaded in onViewCreated while the fragment is attached;
     * requireActivity would throw before that.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    companion object {
        /**
         * The id goes through arguments, not a field, so it survives the fragment being recreated
         * by the system.
         */
        fun newInstance(id: String): DialogAccompantEndDetail {
            val dialog = DialogAccompantEndDetail()
            val args = Bundle()
            args.putString("id", id)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays null if the dialog was built without newInstance, and getData then sends a
        // null id.
        id = arguments?.getString("id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAccompanyEndDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the window is laid out once shown; for example, a 1080 px
        // wide screen gives an 864 px dialog.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    //设置字体
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTwo.typeface = typeface
            tvThree.typeface = typeface
            tvFour.typeface = typeface
            tvFive.typeface = typeface
            tvSix.typeface = typeface
            tvSeven.typeface = typeface
            tvEight.typeface = typeface
            tvNine.typeface = typeface
            tvTen.typeface = typeface
            tvEleven.typeface = typeface
            tvContent.typeface = typeface
            ivCancel.setOnClickListener {
                dismiss()
            }
        }

        getData()

    }


    //获取数据
    private fun getData() {

        // The request runs in a coroutine tied to this fragment's lifecycle, so the binding is
        // updated only while the view exists.
        scopeNetLife {

            val res = Post<AccompanyDetailBean>("/api/companions/records/detail") {
                json("id" to id)
            }.await()


            //详情
            val resData = res

            //头像
            Glide.with(this@DialogAccompantEndDetail).load(resData.story_avatar)
                .circleCrop()
                .into(binding.ivHead)


            //时长 陪伴模式
            val modeName = resData.mode_name
            binding.tvTwo.text = "和${resData.story_name}一起$modeName"
            binding.tvNine.text = modeName
            // A status of 1 means the record was ended early; any other value is shown as
            // completed.
            if (resData.status == 1) {
                binding.tvEleven.text = "提前结束"
            } else {
                binding.tvEleven.text = "已完成"
            }

            binding.tvContent.text = resData.summary
            binding.tvThree.text = TimeUtils.formatRecordTime(resData.end_at)

            // duration is the planned length, shown in whole minutes; actual_duration is the time
            // really spent, formatted by TimeUtils.
            val originalSeconds = resData.duration
            val realSeconds = resData.actual_duration
            binding.tvSeven.text = TimeUtils.formatDuration(realSeconds)
            binding.tvFive.text = "${TimeUtils.secondsToMinutes(originalSeconds)}分钟"
        }
    }

}
