/*
 * Inflates the loading layout and adds it as its only child. No logic runs here, and binding gives
 * callers the placeholder's views.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zendetor.core.AcFragmentSignSendContentLoadingBinding
import com.zendetor.core.R

/** The shimmering placeholder of the sign sheet while the request is being prepared. */
class SignSendContentViewLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding: AcFragmentSignSendContentLoadingBinding

    init {
        // With attachToRoot false, the root gets layout params from this RelativeLayout but is
        // added only once, by addView.
        val root = LayoutInflater.from(context).inflate(R.layout.ac_fragment_sign_send_content_loading, this, false)
        addView(root)
        binding = AcFragmentSignSendContentLoadingBinding.bind(root)
    }
}
