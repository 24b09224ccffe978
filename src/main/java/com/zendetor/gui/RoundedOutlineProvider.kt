package com.zendetor.gui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.zendetor.core.dp

/** Clips the NFT's 3D view to the rounded corners (25dp) its image card has. */
class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 25f.dp)
    }
}
