/*
 * Shows a dialog where the user picks a companion character, a session length and an ambient
 * sound, then opens the studying screen with those choices. Character data comes from the
 * newInstance arguments or saved state in onCreate. It is replaced later by a fragment result from
 * the character selector, after which setView redraws the header. onViewCreated wires both lists,
 * the commit checks and the network load of sounds, and getData fills the voice list
 * asynchronously. Selection lives in each bean's status flag: the click handlers clear every flag
 * before setting the tapped one, and the commit handler finds the selected item by index.
 */
package com.renratia.accompany.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.AMStudyVoiceAdapter
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.AMTimeAdapter
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyTimeBean
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyVoiceBean
import com.renratia.accompany.ui.AccompanyStudyingUI
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAmStudyBinding
import app.oaid.ToastUtil

class DialogAMStudy : DialogFragment() {
    /**
     * Avatar, name and story id of the chosen character. They start from the arguments or saved
     * state, are overwritten by the selector's result, and are passed to the studying screen as
     * they are.
     */
    private var avater: String? = null
    private var title: String? = null
    private var story_id: String? = null

    private lateinit var binding: DialogAmStudyBinding
    private lateinit var adapterVoice: AMStudyVoiceAdapter
    private lateinit var adapterTime: AMTimeAdapter

    /**
     * Preset durations shown in the time grid. The last entry is the custom option, which the
     * click handler matches by its text to reveal the manual input.
     */
    private val times = arrayListOf("25", "45", "60", "自定义")

    private val listTime = ArrayList<AccompanyTimeBean>()

    /**
     * Mode code. setView maps 1 to 4 to header icons, and the code is forwarded to both the
     * selector and the studying screen.
     */
    private var amMode: Int? = 0

    /**
     * Loaded from assets on first use, which needs an attached activity, so it is read only from
     * onViewCreated onward.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    /**
     * Kept only in fields, not in the arguments Bundle, so a recreated instance has them null.
     */
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    companion object {
        /**
         * The text values and the mode go into the arguments so they survive recreation, while the
         * callbacks are set directly on the instance.
         */
        fun newInstance(
            avater: String = "",
            title: String = "",
            story_id: String = "",
            amMode: Int = 0,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): DialogAMStudy {
            val dialog = DialogAMStudy()
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            dialog.arguments = Bundle().apply {
                putString("avater", avater)
                putString("title", title)
                putString("story_id", story_id)
                putInt("amMode", amMode)
            }
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog. Only ivCancel or a valid commit
        // dismisses it.
        setCancelable(false)
        // Saved state wins over the arguments, so a character chosen after creation is kept across
        // recreation.
        avater =
            savedInstanceState?.getString("avater") ?: arguments?.getString("avater")
        title =
            savedInstanceState?.getString("title") ?: arguments?.getString("title")
        story_id =
            savedInstanceState?.getString("story_id") ?: arguments?.getString("story_id")
        amMode =
            savedInstanceState?.getInt("amMode") ?: arguments?.getInt("amMode")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAmStudyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("avater",avater)
        outState.putString("title",title)
        outState.putString("story_id",story_id)
        // amMode is nullable, so null is stored as 0.
        outState.putInt("amMode", amMode ?: 0)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The width is 80% of the screen width, for example 1080 px becomes 864 px. It is set in
        // onStart, where the dialog window exists.
        val newWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        // 接收选中的角色
        childFragmentManager.setFragmentResultListener("accompany_selected_character", viewLifecycleOwner) { _, bundle ->
            avater = bundle.getString("avatar")
            title = bundle.getString("name")
            story_id = bundle.getString("story_id")
            setView()
        }
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        binding.recyclerViewVoice.layoutManager = layoutManager
        adapterVoice = AMStudyVoiceAdapter(typeface)
        binding.recyclerViewVoice.adapter = adapterVoice
        // Single selection: every status is cleared, the tapped item is marked, and the whole list
        // is redrawn.
        adapterVoice.setOnItemClickListener { _, _, position ->
            adapterVoice.items.forEach { it.status = false }
            adapterVoice.getItem(position)?.status = true
            adapterVoice.notifyDataSetChanged()
        }
        // The time beans start with none selected, so commit rejects until a duration is tapped.
        times.forEach {
            listTime.add(AccompanyTimeBean(it, false))
        }
        // Four columns match the four presets, so they sit on one row.
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerViewTime.layoutManager = gridLayoutManager
        adapterTime = AMTimeAdapter(typeface)
        binding.recyclerViewTime.adapter = adapterTime
        adapterTime.submitList(listTime)
        adapterTime.setOnItemClickListener { adapter, view, position ->
            adapterTime.items.forEach {
                it.status = false
            }
            adapterTime.getItem(position)?.status = true
            adapterTime.notifyDataSetChanged()
            // Only the custom entry shows the manual input. Its visibility later decides which
            // duration value is sent.
            when (adapterTime.getItem(position)?.title) {
                "自定义" -> {
                    binding.reInputTime.visibility = View.VISIBLE
                }

                else -> {
                    binding.reInputTime.visibility = View.GONE
                }
            }
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        // Press feedback shrinks the view to 90% on down and springs it back with overshoot on up
        // or cancel. Calling cancel() first stops a running animation from fighting the new one.
        binding.tvCommit.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate().cancel()
                    v.animate().scaleX(0.90f).scaleY(0.90f).setDuration(80).start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate().cancel()
                    v.animate().scaleX(1f).scaleY(1f).setDuration(240)
                        .setInterpolator(OvershootInterpolator(3.0f)).start()
                }
            }
            false // 允许继续执行 click
        }
        binding.tvCommit.setOnClickListener {
            // Checks run in order: character, duration, custom value, sound. The first failure
            // shows a message and stops. Without a story id, the selector opens instead.
            if (story_id.isNullOrBlank()) {
                showCharacterSelector()
                return@setOnClickListener
            }
            val timePosition = adapterTime.items.indexOfFirst { it.status }
            if (timePosition == -1) {
                ToastUtil.show("请选择陪伴时长")
                return@setOnClickListener
            }
            if (binding.reInputTime.visibility == View.VISIBLE) {
                val time = binding.etTime.text?.toString()
                if (time.isNullOrBlank()) {
                    ToastUtil.show("请输入陪伴时长")
                    return@setOnClickListener
                } else {
                    // Rejects values with a leading zero, such as "05".
                    if (time.startsWith("0")) {
                        ToastUtil.show("输入的陪伴时长不能以0开头")
                        return@setOnClickListener
                    } else {
                        //输入的时间不超过1分钟不允许使用
                        if ((time.toIntOrNull() ?: 0) <= 1) {
                            ToastUtil.show("请输入超过1分钟的陪伴时长")
                            return@setOnClickListener
                        }
                    }
                }
            }
            val voicePosition = adapterVoice.items.indexOfFirst { it.status }
            if (voicePosition == -1) {
                ToastUtil.show("请选择环境音")
                return@setOnClickListener
            }
            // The dialog closes before navigating. The duration sent is the preset title while the
            // custom input is hidden, otherwise the typed text, for example "45" or "90".
            dismiss()
            AccompanyStudyingUI.jumpAccompanyStudyingUI(
                requireActivity(),
                adapterVoice.getItem(voicePosition)?.id ?: "",
                adapterVoice.getItem(voicePosition)?.url ?: "",
                if (binding.reInputTime.visibility == View.GONE) adapterTime.getItem(
                    timePosition
                )?.title ?: "" else binding.etTime.text?.toString().orEmpty(),
                binding.etContent.text?.toString().orEmpty(),
                avater ?: "",
                title ?: "",
                story_id ?: "",
                adapterVoice.getItem(voicePosition)?.name ?: "",
                amMode ?: 0
            )
        }
        binding.clCharacter.setOnClickListener {
            showCharacterSelector()
        }
        // Sounds load last, after the voice adapter exists, because getData submits into it.
        getData()
    }

    //获取数据
    private fun getData() {
        // The POST runs inside scopeNetLife, and the returned list replaces the voice adapter's
        // items when it arrives.
        scopeNetLife {
            val accompan = Post<AccompanyVoiceBean>("/api/companions/ambient-sounds").await()
            adapterVoice.submitList(accompan.list)
        }
    }

    //设置控件
    @SuppressLint("SetTextI18n")
    private fun setView() {
        // Values outside 1 to 4 leave the icon from the layout unchanged.
        when (amMode) {
            1 -> binding.ivOne.setImageResource(R.mipmap.dialog_am_study_title_icon)
            2 -> binding.ivOne.setImageResource(R.mipmap.dialog_am_work_title_icon)
            3 -> binding.ivOne.setImageResource(R.mipmap.dialog_am_sport_title_icon)
            4 -> binding.ivOne.setImageResource(R.mipmap.dialog_am_sleep_title_icon)
        }
        // The counter shows the typed length, for example 7 characters gives "7/20" followed by
        // the optional label.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvSeven.text = (s?.length ?: 0).toString() + "/20·选填"
            }
        })
        binding.tvOne.typeface = typeface
        binding.tvTwo.typeface = typeface
        binding.tvThree.typeface = typeface
        binding.tvFour.typeface = typeface
        binding.tvFive.typeface = typeface
        binding.tvSix.typeface = typeface
        binding.tvSeven.typeface = typeface
        binding.tvEight.typeface = typeface
        binding.etContent.typeface = typeface
        binding.tvCommit.typeface = typeface
        binding.tvNine.typeface = typeface
        binding.etTime.typeface = typeface
        // Avatar and title are applied only when present, so the layout's placeholders stay until
        // a character exists. Once a title is set, the hint and commit texts switch.
        if (!avater.isNullOrBlank()) {
            Glide.with(requireActivity()).load(avater)
                .circleCrop()
                .into(binding.ivAdd)
        }
        if (!title.isNullOrBlank()) {
            binding.tvTwo.text = title
            binding.tvThree.text = "点击重新选择角色"
            binding.tvCommit.text = "确认"
        }
    }

    //显示角色选择界面
    private fun showCharacterSelector() {
        // Returns early when state is already saved, since showNow throws then, and when the
        // selector is already showing, which blocks duplicates from repeated taps.
        if (childFragmentManager.isStateSaved || childFragmentManager.findFragmentByTag("accompany_character") != null) {
            return
        }
        // Its callbacks do nothing here. The character update arrives through the result listener
        // registered on childFragmentManager in onViewCreated.
        DialogAMInvitedCharacter
            .newInstance(
                story_id ?: "", amMode ?: 0,
                {},
                {},
                true
            )
            .showNow(childFragmentManager, "accompany_character")
    }
}
