package com.zendetor.gui.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A full wallet screen. Screens that declare EventBus @Subscribe methods are registered for the
 * time they exist.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    BaseTopActivity<T>(contentLayoutId) {

    private var eventBusRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
            eventBusRegistered = true
        }
    }

    override fun onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
            eventBusRegistered = false
        }
        super.onDestroy()
    }

    private fun hasSubscribers(): Boolean {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseActivity::class.java) {
            if (type.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            type = type.superclass
        }
        return false
    }

    /**
     * Lets the screen draw under a transparent status bar (screens with a collapsing header call
     * it before super.onCreate).
     */
    fun initState() {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }
}
