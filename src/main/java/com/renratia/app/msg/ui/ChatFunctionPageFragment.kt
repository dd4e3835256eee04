/*
 * Fills a grid with one centered white text cell for each title in the fragment arguments. It must
 * be created through newInstance, because onViewCreated calls requireArguments, which throws when
 * no arguments were set. An empty or missing title list leaves the grid empty.
 */
package com.renratia.app.msg.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renratia.app.R

class ChatFunctionPageFragment : Fragment(R.layout.fragment_chat_function_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val titles = requireArguments().getStringArrayList(ARG_TITLES).orEmpty()
        val grid = view.findViewById<GridLayout>(R.id.gridFunctions)
        titles.forEach { title ->
            grid.addView(TextView(requireContext()).apply {
                text = title
                gravity = Gravity.CENTER
                setTextColor(resources.getColor(android.R.color.white, null))
                textSize = 14f
            }, GridLayout.LayoutParams().apply {
                // A width of 0 with column weight 1 shares the row width evenly across columns.
                // The height of 88 is in pixels, not dp.
                width = 0
                height = 88
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            })
        }
    }

    companion object {
        private const val ARG_TITLES = "titles"

        fun newInstance(titles: List<String>): ChatFunctionPageFragment {
            return ChatFunctionPageFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList takes that
                    // type.
                    putStringArrayList(ARG_TITLES, ArrayList(titles))
                }
            }
        }
    }
}
