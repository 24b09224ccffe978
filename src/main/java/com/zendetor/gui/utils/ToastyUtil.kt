/*
 * Shows styled toasts through the Toasty library, always with the context from
 * ParticleNetwork.getContext(). The object's init block runs once, on first use, and sets Toasty's
 * global configuration, so its top placement and queue setting also reach Toasty calls made
 * elsewhere. The String-only methods call Toasty's shorter custom form with resource IDs, while
 * the title and @StringRes methods call the longer form with a resolved drawable, or none, and
 * color ints.
 */
package com.zendetor.gui.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import androidx.core.content.ContextCompat
import com.zendetor.core.NumberConverter
import androidx.appcompat.content.res.AppCompatResources
import es.dmoral.toasty.Toasty

@Keep
object ToastyUtil {
    /**
     * Turns queuing off, pins toasts to the top with no horizontal shift and sets the vertical
     * offset to NumberConverter.dpToPx(50f); none of it takes effect until config.apply() runs.
     */
    init {
        val config = Toasty.Config.getInstance()
        config.allowQueue = false
        val marginTop = NumberConverter.dpToPx(50f)
        config.toastGravity = Gravity.TOP
        config.xOffset = 0
        config.yOffset = marginTop
        config.apply()
    }

    /**
     * Overloads resolve by argument type: a String picks this one, an Int resource ID picks
     * showError(Int), and a title plus message picks the two-argument form.
     */
    fun showError(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_SHORT,
            true
        ).show()
    }

    /**
     * Same as showError(String) except for the long duration.
     */
    fun showErrorLong(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_error,
            R.color.toastError,
            Toast.LENGTH_LONG,
            true
        ).show()
    }

    fun showNormal(@StringRes message: Int) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            "",
            ParticleNetwork.getContext().getString(message),
            null,
            ContextCompat.getColor(ParticleNetwork.getContext(), R.color.toastNormal),
            ContextCompat.getColor(ParticleNetwork.getContext(), es.dmoral.toasty.R.color.defaultTextColor),
            Toast.LENGTH_SHORT,
            false,
            true
        ).show()
    }

    /**
     * Unlike showError with a title, this uses the long duration and passes true then false as the
     * last two flags, with white text.
     */
    fun showSuccess(title: CharSequence, message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            title,
            message,
            ParticleNetwork.getContext().getDrawable(R.drawable.pn_ic_toast_success),
            ParticleNetwork.getContext().getColor(R.color.toastSuccess),
            ParticleNetwork.getContext().getColor(R.color.white),
            Toast.LENGTH_LONG,
            true,
            false
        ).show()
    }

    /**
     * Its last argument is false where showError(String) passes true, so the two differ in that
     * flag as well as in icon and color.
     */
    fun showSuccessLong(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_LONG,
            false
        ).show()
    }


    /**
     * Takes the title as a CharSequence, so styled text can be passed; the text is always white.
     */
    fun showError(title: CharSequence, message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            title,
            message,
            ParticleNetwork.getContext().getDrawable(R.drawable.pn_ic_toast_error),
            ParticleNetwork.getContext().getColor(R.color.toastError),
            ParticleNetwork.getContext().getColor(R.color.white),
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }

    /**
     * Same call as showSuccessLong but with the short duration.
     */
    fun showSuccess(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_success,
            R.color.toastSuccess,
            Toast.LENGTH_SHORT,
            false
        ).show()
    }

    /**
     * Resolves the resource ID to text first; an ID that isn't a string resource makes getString
     * throw before any toast is built.
     */
    fun showError(@StringRes message: Int) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            "",
            ParticleNetwork.getContext().getString(message),
            AppCompatResources.getDrawable(ParticleNetwork.getContext(), R.drawable.pn_ic_toast_error),
            ContextCompat.getColor(ParticleNetwork.getContext(), R.color.toastError),
            ContextCompat.getColor(ParticleNetwork.getContext(), es.dmoral.toasty.R.color.defaultTextColor),
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }

    /**
     * Mirrors showError(Int) but with the success icon and color.
     */
    fun showSuccess(@StringRes message: Int) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            "",
            ParticleNetwork.getContext().getString(message),
            AppCompatResources.getDrawable(ParticleNetwork.getContext(), R.drawable.pn_ic_toast_success),
            ContextCompat.getColor(ParticleNetwork.getContext(), R.color.toastSuccess),
            ContextCompat.getColor(ParticleNetwork.getContext(), es.dmoral.toasty.R.color.defaultTextColor),
            Toast.LENGTH_SHORT,
            true,
            true
        ).show()
    }

    /**
     * Reuses the error icon with the toastNormal color, so a warning differs from
     * showError(String) only in its tint.
     */
    fun showWarning(message: String) {
        Toasty.custom(
            ParticleNetwork.getContext(),
            message,
            R.drawable.pn_ic_toast_error,
            R.color.toastNormal,
            Toast.LENGTH_SHORT,
            true
        ).show()
    }
}
