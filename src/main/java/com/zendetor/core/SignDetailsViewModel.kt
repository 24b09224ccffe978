package com.zendetor.core

import androidx.lifecycle.ViewModel
import com.zendetor.auth.ui.sign.utils.TransDetail

/** What the sign page signs ([signDetail]). */
data class SignDetArg(val signDetail: String)

/** The pending signing request as the sign page and its details page show it. */
class SignDetailsViewModel : ViewModel() {
    /** The data to sign, as given. */
    var rawData: String? = ChainTxConfig.data

    /** The text shown for it. */
    var displayData: String? = SignConfig.displayText

    /** What the sign request hands to the signer. */
    var signDetArg: SignDetArg? = SignDetArg(ChainTxConfig.data)

    /** The request as the chain API decodes it (a transaction's from, to, fee...). */
    var payload: String? = ChainTxConfig.data

    var transDetail: TransDetail? = null
}
