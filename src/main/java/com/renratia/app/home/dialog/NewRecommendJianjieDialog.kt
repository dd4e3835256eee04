/*
 * Shows a dimmed introduction popup, nearly as wide as the screen, with a text description. For
 * type 2 it also shows a single row of recommendation items. newInstance stores the type,
 * description and list in the arguments, and onCreate reads them back. onStart sizes and dims the
 * window. onViewCreated fills in the text and sets up the list, but only for type 2. Tapping the
 * outer layout or a list item dismisses the dialog.
 */
package com.renratia.app.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogNewRecommendJianjieBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DialogNewRecommendJianjieAdapter2
import com.renratia.qdzbwhwlkjyxgs.home.bean.CharacterHomeRecommend
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.TuiJianJianJieGroupItemDecration
import com.renratia.qdzbwhwlkjyxgs.util.getDp

class NewRecommendJianjieDialog : DialogFragment() {
    private lateinit var binding: DialogNewRecommendJianjieBinding
    private var description: String? = null

    private var adapter = DialogNewRecommendJianjieAdapter2()


    /**
     * Nullable because it is read through arguments?. Any value other than 2 skips the list setup.
     */
    private var type: Int? = 0

    private var list: ArrayList<CharacterHomeRecommend> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        description = arguments?.getString("description")
        type = arguments?.getInt("type")
        // The dialog must be built through newInstance: without a "list" argument, the non-null
        // cast throws.
        list = arguments?.getSerializable("list") as ArrayList<CharacterHomeRecommend>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding = DialogNewRecommendJianjieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // dimAmount is set to 0.6 on a copy of the attributes, which are then reassigned.
            // FLAG_DIM_BEHIND is added so the dim takes effect.
            val params = attributes
            params.dimAmount = 0.6f
            attributes = params
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The window is 28dp narrower than the screen, and its height wraps the content.
            setLayout((resources.displayMetrics.widthPixels - 28.getDp()), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = description
        when (type) {
            2 -> {
                binding.recyclerView.visibility = View.VISIBLE
                // The span count equals the list size, so all items sit in one row. Because
                // GridLayoutManager rejects a span count below 1, type 2 needs a non-empty list.
                val layoutManager = GridLayoutManager(requireContext(), list.size)
                // The gap shrinks as the row fills: 5 or more items get 10dp, and 4 or fewer get
                // 20dp.
                val distance = if (list.size > 4) 10 else 20
                binding.recyclerView.addItemDecoration(TuiJianJianJieGroupItemDecration(distance.getDp()))
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
                adapter.submitList(list)

                // Tapping any item only closes the dialog.
                adapter.setOnItemClickListener { itemHolder, view, position ->
                    dismiss()
                }
            }
        }
        // A tap anywhere on llParent closes the dialog, whatever the type.
        binding.llParent.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * @param type 为 2 时额外展示 list 列表
         */
        fun newInstance(
            type: Int, description: String,
            list: ArrayList<CharacterHomeRecommend>,
        ): NewRecommendJianjieDialog {

            val dialog = NewRecommendJianjieDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("description", description)
            bundle.putSerializable("list", list)
            dialog.apply { arguments = bundle }
            return dialog
        }

    }
}
