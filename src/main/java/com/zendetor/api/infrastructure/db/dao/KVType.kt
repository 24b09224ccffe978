/*
 * Maps each enum constant to the type string stored in key_value rows.
 */
package com.zendetor.api.infrastructure.db.dao

enum class KVType(val value: String) {
    SearchHistory("search_history"),
    DeepBrowserApprovedAddress("deep_browser_approved_address"),
    HasSetPaymentPassword("has_set_payment_password"),
    DappApprovedSessionId("dapp_approved_sessionid")
}
