package com.zendetor.gui

/** View model of the wallet's activity (transaction history) tab. */
class WalletActivityViewModel : BaseSheetFragment()
