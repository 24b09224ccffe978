package com.zendetor.core

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.infrastructure.db.table.WalletInfo

/**
 * The wallet just added, renamed or chosen on the wallet-management screens (null when none):
 * setting it tells the screen to close its sheets and reload the wallet list.
 */
class WalletHelper : MutableLiveData<WalletInfo?>()
