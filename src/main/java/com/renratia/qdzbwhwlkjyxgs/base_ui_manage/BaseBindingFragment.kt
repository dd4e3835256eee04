/*
 * Keeps a ViewBinding only while the fragment has a view. The subclass inflates it in
 * onCreateViewBinding, onCreateView stores it and onDestroyView clears it. Outside that span,
 * binding throws and withBinding does nothing.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    // 私有 Binding 存储
    private var _binding: T? = null

    // 外部只读访问（已初始化不为空）
    open val binding: T
        get() = _binding ?: throw IllegalStateException(
            "Binding 只有在 onCreateView 到 onDestroyView 之间有效 (当前可能已销毁或未初始化)"
        )

    // 创建视图时绑定 Binding（子类实现具体的创建逻辑）
    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    // 重写 onCreateView 完成 Binding 绑定
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = onCreateViewBinding(inflater, container)
        return _binding?.root
    }

    // 绑定数据方法（额外包裹生命周期检查）
    fun withBinding(block: T.() -> Unit) {
        // The block runs only when the binding exists, the view is non-null and the fragment is
        // added. Otherwise the call is skipped without error, for example when a late result
        // arrives after onDestroyView.
        _binding?.takeIf { view != null && isAdded }?.let(block)
    }

    // 重写 onDestroyView 释放 Binding 对象
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
