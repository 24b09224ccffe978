package com.zendetor.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference

/**
 * The browser step of a social login: the page that hands over to the browser registers here,
 * then [launch] opens the provider's sign-in page ([SocialLoginState.thirdpartyAuthUrl]).
 */
object SocialLoginHelper {
    var callback: SocialLoginCallback?
        get() = SocialLoginState.callback
        set(value) {
            SocialLoginState.callback = value
        }

    private var activity: WeakReference<Activity>? = null
    private var launcher: ActivityResultLauncher<Intent>? = null

    fun register(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        this.activity = WeakReference(activity)
        this.launcher = launcher
    }

    /** Opens the sign-in page; false when there is none or no page registered. */
    fun launch(): Boolean {
        val url = SocialLoginState.thirdpartyAuthUrl ?: return false
        val launcher = launcher ?: return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            launcher.launch(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            activity?.get()?.startActivity(intent)
            activity?.get() != null
        }
    }
}
