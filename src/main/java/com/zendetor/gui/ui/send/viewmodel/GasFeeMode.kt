package com.zendetor.gui.ui.send.viewmodel

/**
 * How the gas fee of an EVM send is chosen: one of the server's three suggestions (slow, standard,
 * fastest), values the user typed (customize), or none picked yet.
 */
enum class GasFeeMode {
    none,
    slow,
    standard,
    fastest,
    customize,
}
