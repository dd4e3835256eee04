/*
 * Shows a bottom sheet where the user picks a voice type for one conversation and saves that
 * choice to the server. newInstance puts the conversation id, the list of options and the current
 * type into the arguments, and keeps the confirm callback on the instance. onCreate reads those
 * arguments back. onViewCreated marks the current type as selected and lets row taps change
 * voiceType. Confirm posts the chosen type and calls the callback once the request finishes.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogChatVoiceSetBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.VoiceTypeList
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatVoiceTypeAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.VoiceSetTypeBean

class ChatVoiceSetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogChatVoiceSetBinding
    private var voiceList: ArrayList<VoiceTypeList> = arrayListOf()
    private var conversationId: String? = null
    /**
     * Holds the current choice. It starts from the argument, changes on every row tap, and is only
     * sent to the server on confirm.
     */
    private var voiceType: Int? = 0

    private var onConfirm: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationId = arguments?.getString("conversationId")
        // The list comes from the Serializable argument that newInstance stored.
        voiceList = arguments?.getSerializable("voiceList") as ArrayList<VoiceTypeList>
        voiceType = arguments?.getInt("voiceType", 0)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChatVoiceSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvVoiceTypes.layoutManager = LinearLayoutManager(requireContext())
        // Mark the currently selected voice type
        voiceList.forEachIndexed { index, list ->
            voiceType?.let {
                if (list.value == it){
                    voiceList[index].onSelect = true
                }
            }
        }
        binding.rvVoiceTypes.adapter = ChatVoiceTypeAdapter(voiceList) {
            // A tap only updates the local field; nothing is saved until confirm is pressed.
            voiceType = it.value
        }

        binding.tvConfirm.setOnClickListener {
            setData()
            dismiss()
        }

        binding.ivDelete.setOnClickListener {
            dismiss()
        }
    }

    private fun setData() {
        scopeNet {
            val protoData = Post<VoiceSetTypeBean>("/api/conversation/setVoiceType") {
                // The type is sent as text, so a value of 3 goes out as "3" beside the
                // conversation id.
                json("conversation_id" to conversationId, "voice_type" to voiceType.toString())
            }.await()
            // This runs only after await returns without throwing, so a failed request never
            // reaches the callback.
            onConfirm?.invoke()
        }
    }

    companion object{
        /**
         * The callback is kept in a field, while the three data values go through the argument
         * Bundle.
         */
        fun newInstance(conversationId: String , voiceList:ArrayList<VoiceTypeList>, voiceType:Int,onConfirm: () -> Unit)
        = ChatVoiceSetDialog().apply {
            this.onConfirm = onConfirm
            val args = Bundle().apply {
                putString("conversationId", conversationId)
                putSerializable("voiceList", voiceList)
                putInt("voiceType", voiceType)
            }
            arguments = args
        }
    }
}
