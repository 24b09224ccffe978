package com.zendetor.gui

/** Which screen opened the QR scanner (extra "from" of ScanQrActivity). */
enum class ScanFrom {
    HOME,
}
