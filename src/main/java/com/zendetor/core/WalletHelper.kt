package com.zendetor.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * The wallet just added, renamed or chosen on the wallet-management screens (null when none):
 * setting it tells the screen to close its sheets and reload the wallet list. An observer hears
 * only what is set after it subscribed (a sheet opened after a set is not closed by it).
 */
class WalletHelper : MutableLiveData<WalletInfo?>() {
    private var sets = 0

    override fun setValue(value: WalletInfo?) {
        sets++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in WalletInfo?>) {
        var seen = sets
        super.observe(owner) {
            if (sets > seen) {
                seen = sets
                observer.onChanged(it)
            }
        }
    }
}
