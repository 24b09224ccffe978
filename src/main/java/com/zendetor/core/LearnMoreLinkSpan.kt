package com.zendetor.core

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.fragment.app.Fragment
import network.particle.theme.R as ThemeR

/** Draws the "learn more" link of the set-master-password page in the theme's accent colour. */
class LearnMoreLinkSpan(private val fragment: Fragment) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        fragment.context?.let { tp.color = it.getThemeColor(ThemeR.attr.pnAccent) }
        tp.isUnderlineText = false
    }
}
