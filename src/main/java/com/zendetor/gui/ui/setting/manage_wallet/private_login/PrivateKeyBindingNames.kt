package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.view.View
import com.zendetor.gui.LoginBindingBase

/** The bottom part of the key-import screen (the layout's container below the fields). */
val LoginBindingBase.llBottom: View get() = rlContainer
