package com.zendetor.gui.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zendetor.core.LanguageHelper

/**
 * Root of the wallet screens: applies the stored language, shows the data-binding layout
 * [contentLayoutId] and then runs initView, setListeners, setObserver and initData in that order.
 * The binding is valid from initView on.
 */
abstract class BaseTopActivity<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        LanguageHelper.applyStoredLanguage(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        binding.lifecycleOwner = this
        initView()
        setListeners()
        setObserver()
        initData()
    }

    open fun initView() {}

    open fun setListeners() {}

    open fun setObserver() {}

    open fun initData() {}
}
