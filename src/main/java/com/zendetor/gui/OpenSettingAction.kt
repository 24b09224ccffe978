package com.zendetor.gui

import android.view.View
import com.zendetor.gui.router.PNRouter

/** The wallet home's settings button: opens the settings screen. */
object OpenSettingAction : (View) -> Unit {
    override fun invoke(view: View) {
        PNRouter.navigatorSetting()
    }
}
