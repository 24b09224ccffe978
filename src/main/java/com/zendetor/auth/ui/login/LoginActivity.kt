package com.zendetor.auth.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendetor.core.LoginFragment
import com.zendetor.core.R

/** Hosts the built-in email / phone login sheet; the sheet closes this page when it ends. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_activity_common_dialog)
        if (savedInstanceState == null) {
            LoginFragment().show(supportFragmentManager, "LoginFragment")
        }
    }
}
