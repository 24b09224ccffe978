/*
 * Holds string keys, result codes and fixed numbers shared across screens; @Keep stops code
 * shrinking from renaming or removing them.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
object Constants {
    const val QR_SCAN_RESULT = "QR_SCAN_RESULT"
    /**
     * NATIVE and the other plain val entries aren't const, so Kotlin callers read them through the
     * object at run time instead of having the value inlined.
     */
    val NATIVE = "native"
    val solAddress = "So11111111111111111111111111111111111111112"
    val evmAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

    const val ADDRESS_BOOK_ITEM_RESULT = "ADDRESS_BOOK_ITEM_RESULT"
    const val ADDRESS_BOOK_ITEM_RESULT_OK = 201

    const val SEARCH_HISTORY_RESULT_DATA = "SEARCH_HISTORY_RESULT_DATA"

    const val SEARCH_ITEM_RESULT = "SEARCH_ITEM_RESULT"
    /**
     * SEARCH_HISTORY_RESULT_OK below has the same value, 200, so a receiver tells these two apart
     * by which request it made, not by the code.
     */
    const val SEARCH_ITEM_RESULT_OK = 200
    const val SEARCH_ITEM_SWAP_RESULT_OK = 300


    const val SEARCH_HISTORY_RESULT_OK = 200

    const val CHAIN_CHANGE_CHAIN_NAME_RESULT = "CHAIN_CHANGE_CHAIN_NAME_RESULT"
    const val CHAIN_CHANGE_CHAIN_ID_RESULT = "CHAIN_CHANGE_CHAIN_ID_RESULT"
    const val CHAIN_CHANGE_RESULT_OK = 400

    const val PRIVATE_KEY_LOGIN_CHAIN_WALLET = "PRIVATE_KEY_LOGIN_CHAIN_WALLET"
    const val PRIVATE_KEY_LOGIN_CHAIN_ISEVM = "PRIVATE_KEY_LOGIN_CHAIN_ISEVM"

    val NATIVE_ZERO = "0x0000000000000000000000000000000000000000"

    val solDecimals = 9

    /**
     * Agrees with the two values around it: solFreeAmount of 5000 divided by 10 to the power
     * solDecimals (9) gives 0.000005.
     */
    val solFree = 0.000005

    val solFreeAmount = 5000


    /**
     * The literal is larger than Int's maximum of 2,147,483,647, so Kotlin infers Long for this
     * field.
     */
    val maxTime = 9000000000000

    val isFromBrowser = "isFromBrowser"

    val ethDecimals = 18
    val solGweiDecimals = 9



    val separateTitleAdded = 0x0a
    val separateTitleNotAdded = 0x14

    val KEY_DISABLE_BRIDGE = "KEY_DISABLE_BRIDGE"
    val KEY_DISABLE_PAY = "KEY_DISABLE_PAY"
    val KEY_SHOW_TEST_NETWORK = "KEY_SHOW_TEST_NETWORK"
    val KEY_DISABLE_SWAP = "KEY_DISABLE_SWAP"
    val KEY_ENABLE_PARTICLE_CONNECT = "KEY_ENABLE_PARTICLE_CONNECT"
    val KEY_ENABLE_DEEP_BROWSER = "KEY_ENABLE_DEEPBROWSER"
    val KEY_WALLET_INFO = "KEY_WALLET_INFO"

    val PREF_HIDE_MANAGE_WALLET = "PREF_HIDE_MANAGE_WALLET"
    val PREF_HIDE_CHANGE_CHAIN = "PREF_HIDE_CHANGE_CHAIN"

    /**
     * The four choice codes are consecutive integers; ChoiceERC4337FeeQuoteInfo beside them is a
     * string key, not a code.
     */
    const val ChoiceERC4337NativePaid = 0x1f4
    const val ChoiceERC4337Gasless = 0x1f5
    const val ChoiceERC4337FeeQuotesNO = 0x1f6
    const val ChoiceERC4337TokenPaid = 0x1f7
    const val ChoiceERC4337FeeQuoteInfo = "ChoiceERC4337FeeQuoteInfo"

}
