package com.zendetor.core

import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.KeyboardUtils as SoftInput

/**
 * Soft-keyboard helpers: show or hide the keyboard for a view or a window, its current height, and
 * one listener per window told the keyboard height whenever it changes (0 when it closes).
 */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(view: View) = SoftInput.showSoftInput(view)

    @JvmStatic
    fun showSoftInput(view: View) = SoftInput.showSoftInput(view)

    @JvmStatic
    fun hideKeyboard(view: View) = SoftInput.hideSoftInput(view)

    @JvmStatic
    fun hide(view: View) = SoftInput.hideSoftInput(view)

    @JvmStatic
    fun hideSoftInput(view: View) = SoftInput.hideSoftInput(view)

    @JvmStatic
    fun hideSoftInput(window: Window) = SoftInput.hideSoftInput(window)

    @JvmStatic
    fun hideWindow(window: Window) = SoftInput.hideSoftInput(window)

    @JvmStatic
    fun closeKeyboard(window: Window) = SoftInput.hideSoftInput(window)

    /** The part of the window the keyboard covers, in pixels (0 while it is closed). */
    @JvmStatic
    fun getKeyboardHeight(window: Window): Int {
        val insets = ViewCompat.getRootWindowInsets(window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    }

    @JvmStatic
    fun registerSoftInputChangedListener(window: Window, listener: (Int) -> Unit) =
        SoftInput.registerSoftInputChangedListener(window) { height -> listener(height) }

    @JvmStatic
    fun registerKeyboardListener(window: Window, listener: (Int) -> Unit) =
        registerSoftInputChangedListener(window, listener)

    @JvmStatic
    fun setOnHide(window: Window, listener: (Int) -> Unit) =
        registerSoftInputChangedListener(window, listener)

    @JvmStatic
    fun unregisterSoftInputChangedListener(window: Window) = SoftInput.unregisterSoftInputChangedListener(window)

    @JvmStatic
    fun unregisterKeyboardListener(window: Window) = SoftInput.unregisterSoftInputChangedListener(window)
}
