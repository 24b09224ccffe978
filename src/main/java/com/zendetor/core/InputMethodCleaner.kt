/*
 * On the activity's ON_DESTROY event, gets the system InputMethodManager and, while holding the
 * lock the shared resolver returns for it, clears the manager's next served view if its current
 * served view is no longer attached to a window. The resolver is created once, on first use, and
 * is shared by every instance through the companion object.
 */
package com.zendetor.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity
import androidx.activity.ImmLeaksCleaner.Cleaner

// On destroy, drops the input method manager's hold on a served view that is no longer attached.
internal class InputMethodCleaner(private val activity: ComponentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }
        val imm = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        val resolver = managerLazy.value
        // A missing lock, a missing served view or a view that is still attached each return from
        // the whole method, so nothing is cleared in those cases.
        val lock = resolver.getLock(imm) ?: return
        val cleared = synchronized(lock) {
            val view: View = resolver.getServedView(imm) ?: return
            if (view.isAttachedToWindow) return
            resolver.clearNextServedView(imm)
        }
        if (cleared) {
            imm.isActive
        }
    }

    companion object {
        @JvmField
        val managerLazy: Lazy<Cleaner> = lazy { inputManagerResolver() }
    }
}
