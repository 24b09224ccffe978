package com.zendetor.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Placement of every toast ToastFactory makes: set the fields on [builder]'s result, then
 * [commit]. With [allowQueue] false a new toast cancels the one showing.
 */
class ToastConfig private constructor() {
    @JvmField var allowQueue: Boolean = true
    @JvmField var gravity: Int = Gravity.BOTTOM
    @JvmField var xOffset: Int = 0
    @JvmField var yOffset: Int = 0

    fun commit() {
        current = this
    }

    companion object {
        @JvmStatic
        var current = ToastConfig()
            private set

        @JvmStatic
        fun builder(): ToastConfig = ToastConfig().also {
            it.allowQueue = current.allowQueue
            it.gravity = current.gravity
            it.xOffset = current.xOffset
            it.yOffset = current.yOffset
        }
    }
}

object ToastDefaults {
    /** Text colour of toasts that don't name one. */
    @JvmField
    val defaultTextColor: Int = android.R.color.white
}

/**
 * The wallet's toasts: a rounded box in a tint colour with an optional icon, an optional title
 * line and the message.
 */
object ToastFactory {
    private var lastToast: Toast? = null

    @JvmStatic
    fun createBasicToast(
        context: Context,
        message: CharSequence,
        @DrawableRes icon: Int,
        @ColorRes tintColor: Int,
        duration: Int,
        withIcon: Boolean,
    ): Toast = createToast(
        context,
        "",
        message,
        AppCompatResources.getDrawable(context, icon),
        ContextCompat.getColor(context, tintColor),
        ContextCompat.getColor(context, ToastDefaults.defaultTextColor),
        duration,
        withIcon,
        true,
    )

    @JvmStatic
    fun createToast(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean,
    ): Toast {
        val density = context.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(if (shouldTint) tintColor else 0xEE333333.toInt())
            }
        }
        if (withIcon && icon != null) {
            box.addView(ImageView(context).apply {
                setImageDrawable(icon)
                val size = (20 * density).toInt()
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = pad / 2 }
            })
        }
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!TextUtils.isEmpty(title)) {
            texts.addView(TextView(context).apply {
                text = title
                setTextColor(textColor)
                paint.isFakeBoldText = true
            })
        }
        texts.addView(TextView(context).apply {
            text = message
            setTextColor(textColor)
        })
        box.addView(texts)
        val config = ToastConfig.current
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = box
        toast.duration = duration
        toast.setGravity(config.gravity, config.xOffset, config.yOffset)
        if (!config.allowQueue) {
            lastToast?.cancel()
        }
        lastToast = toast
        return toast
    }
}
