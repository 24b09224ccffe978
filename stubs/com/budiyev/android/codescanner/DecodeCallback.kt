// Stand-in for code-scanner's DecodeCallback (not served): receives each code the scanner reads.
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
