/*
 * Receives the choice made in LoginOptFragment: a provider type or a wallet name.
 */
package com.zendetor.gui.ui.login

import androidx.annotation.Keep
import com.zendetor.base.model.LoginType

@Keep
interface LoginTypeCallBack {
    fun onLoginType(loginType: LoginType)
    fun onLoginConnect(walletName: String)
}
