package com.zendetor.gui.router

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger
import com.zendetor.gui.ContinueResult
import com.zendetor.gui.InterruptResult

/**
 * Opens the wallet screens by route. Screens are named by class name (see [RouterPath]), so a
 * caller needs no compile-time link to the screen it opens. Screens are started from the
 * application context, hence in a new task.
 */
object PNRouter {

    private val interceptors = mutableListOf<RouteInterceptor>()

    @JvmStatic
    fun addInterceptor(interceptor: RouteInterceptor) {
        interceptors.add(interceptor)
    }

    @JvmStatic
    fun removeInterceptor(interceptor: RouteInterceptor) {
        interceptors.remove(interceptor)
    }

    @JvmStatic
    fun build(path: RouterPath): RouterMeta = RouterMeta(path)

    @JvmStatic
    fun build(path: RouterPath, params: Parcelable?): RouterMeta = RouterMeta(path, params)

    /** Opens the wallet home. */
    @JvmStatic
    fun navigatorWallet(display: Int = 0) {
        build(RouterPath.Wallet).withInt(display).navigation()
    }

    /** Opens the bridge screen. */
    @JvmStatic
    fun navigatorBridge() {
        build(RouterPath.Bridge).navigation()
    }

    /** Opens the settings screen. */
    @JvmStatic
    fun navigatorSetting() {
        build(RouterPath.Setting).navigation()
    }

    /** The Intent that opens [meta]'s screen from [context]. */
    @JvmStatic
    fun createIntent(context: Context, meta: RouterMeta): Intent =
        Intent().setClassName(context, meta.path.activityClassName).apply {
            meta.params?.let { putExtra(meta.path.toString(), it) }
            meta.intValue?.let { putExtra(meta.path.toString(), it) }
            if (meta.path == RouterPath.AddressBook && meta.params == null) {
                putExtra(meta.path.toString(), true)
            }
            addFlags(meta.flags)
        }

    internal fun navigate(request: RouterMeta): Boolean {
        var meta = request
        for (interceptor in interceptors.toList()) {
            when (val result = interceptor.intercept(meta)) {
                is InterruptResult -> {
                    Logger.error("PNRouter", "route ${meta.path} stopped: ${result.error.message}")
                    return false
                }
                is ContinueResult -> meta = result.metadata
            }
        }
        val context = ParticleNetwork.getContext()
        context.startActivity(createIntent(context, meta).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
