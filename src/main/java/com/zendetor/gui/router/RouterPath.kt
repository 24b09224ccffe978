package com.zendetor.gui.router

/**
 * The wallet screens PNRouter can open. A route's name (toString) is also the key under which its
 * parameters travel in the Intent extras.
 */
enum class RouterPath(val activityClassName: String) {
    Wallet("com.zendetor.gui.ui.wallet.WalletMainActivity"),
    TokenSend("com.zendetor.gui.ui.send.WalletSendActivity"),
    TokenReceive("com.zendetor.gui.ui.receive.WalletReceiverActivity"),
    TokenTransactionRecords("com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity"),
    NftDetails("com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity"),
    AddressBook("com.zendetor.gui.ui.setting.address_book.AddressBookActivity"),
    Bridge("com.zendetor.gui.ui.bridge.PNBridgeActivity"),
    Setting("com.zendetor.gui.ui.setting.SettingActivity"),
}
