package com.zendetor.gui

import androidx.lifecycle.ViewModel

/**
 * State shared by the address-book screen and its two pages. [pickMode] is the picking mode:
 * when the screen was opened to choose an address (extra RouterPath.AddressBook), a tap on an entry
 * returns it to the caller instead of copying it.
 */
class AddressBookViewModel : ViewModel() {
    var pickMode: Boolean = false
}
