package com.zendetor.gui.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A screen that only hosts a dialog or bottom sheet over the previous screen: it draws edge to
 * edge with a transparent window, so only the dialog shows.
 */
abstract class BaseFullScreenActivity<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BaseActivity<T>(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }
}
