// Stand-in for code-scanner's CodeScannerView (not served): the area the camera preview of the QR
// scanner is shown in, a plain frame here.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
