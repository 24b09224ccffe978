package com.zendetor.auth.ui.sign

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendetor.auth.data.SignedType
import com.zendetor.core.R
import com.zendetor.core.SignFragment
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the sign sheet for the pending request ([signedType] is its kind); the sheet hands the
 * result over and closes this page.
 */
class SignActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        var signedType: SignedType = SignedType.MESSAGE
    }

    private var fragment: SignFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_activity_common_dialog)
        if (savedInstanceState == null) {
            val sheet = SignFragment()
            fragment = sheet
            // The sheet hears that the payment password changed on the account page.
            EventBus.getDefault().register(sheet)
            sheet.show(supportFragmentManager, "SignFragment")
        }
    }

    override fun onDestroy() {
        fragment?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
        super.onDestroy()
    }
}
