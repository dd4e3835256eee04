package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ViewPager2LazyFragment<T : ViewBinding> : Fragment() {

    var myBinding: T? = null
    open val binding: T
        get() = myBinding!!

    /**
     * initData runs on the first resume of each view. With ViewPager2, that first resume happens
     * when the page is first shown.
     */
    private var isFirstLoad = true

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myBinding = onCreateViewBinding(inflater, container)
        return myBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad){
            initData()
            isFirstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myBinding = null
        // A new view gets its initData again.
        isFirstLoad = true
    }
}
