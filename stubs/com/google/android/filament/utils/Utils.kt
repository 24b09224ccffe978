// Stand-in for Filament's utils.Utils (not served): loads the native libraries in Filament; here
// there is nothing to load.
package com.google.android.filament.utils

object Utils {
    fun init() {}
}
