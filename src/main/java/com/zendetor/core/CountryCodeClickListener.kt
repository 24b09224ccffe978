/*
 * Handles several LoginFragment events through one callback, choosing the branch by the mode fixed
 * at construction. Mode 0 updates the resend countdown label. Mode 1 opens the country-code popup
 * and starts the countdown. Mode 2 validates the account field and logs in, mode 3 validates the
 * code and verifies it, and mode 4 resets the code view. Any other mode requests a new code. Every
 * branch reads owner.binding with !!, so the listener must fire only while the fragment's binding
 * is set.
 */
package com.zendetor.core

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.auth.AuthCore
import com.zendetor.base.ext.isEmail
import com.zendetor.base.ext.isPhone
import com.zendetor.base.model.LoginType
import kotlinx.coroutines.launch

internal class CountryCodeClickListener(private val owner: LoginFragment, private val mode: Int) :
    Function1<Any?, Unit> {
    /**
     * p1 must be a Number in mode 0 and a View in every other mode; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(mode){
            0 -> {
                // countdown tick: remaining seconds
                val seconds = (p1 as Number).toInt()
                // For example, 42 seconds gives the resend text followed by " (42s)".
                val text = owner.resources.getString(R.string.ac_send_again) + " (" + seconds + "s)"
                owner.binding!!.tvSendAgain.text = text
            }
            1 -> {
                p1 as View
                val b = owner.binding!!.etAccount
                KeyboardUtils.hideKeyboard(
                    b
                )
                val view = LayoutInflater.from(owner.context)
                    .inflate(R.layout.ac_pop_country_code_list, null)
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                // Mode 0 makes the adapter bind CountryInfo rows, and the list comes from
                // LoginFragment.getCountryInfos().
                val adapter = CountryOrLoginTypeAdapter(
                    R.layout.ac_item_country_code,
                    0
                ).apply {
                    setList(LoginFragment.getCountryInfos())
                }
                // Clicks on a country row are handled by CountryItemClickListener in mode 2.
                adapter.setOnItemClickListener(CountryItemClickListener(owner, 2))
                recyclerView.adapter = adapter
                // The width is the screen width minus 76dp, e.g. 1080px at density 3 gives 1080 -
                // 228 = 852px. The height is one third of the screen height, and the popup is
                // focusable.
                owner.popupWindow = (PopupWindow(
                    view,
                    CharSequenceUtils.screenWidth() - NumberConverter.dpToPx(76f),
                    CharSequenceUtils.screenHeight() / 3,
                    true
                ))
                owner.popupWindow!!.isOutsideTouchable = false
                // The popup is anchored below the clicked view p1.
                owner.popupWindow!!.showAsDropDown(p1)
                // The loop runs in the fragment view's scope, so it ends with the view.
                owner.viewLifecycleOwner.lifecycleScope.launch {
                    countdownLoop(owner)
                }

            }
            2 -> {
                p1 as View
                val b = owner.binding!!.etAccount
                // The same trimmed string is checked as an email or a phone number, depending on
                // loginType.
                val phoneNum: String = b.text.toString().trim().toString()
                // Clearing first means valid input leaves no old message on screen.
                owner.setErrorText("")
                // For EMAIL, empty or malformed input sets an error and returns before login is
                // called.
                if (owner.loginType == LoginType.EMAIL) {
                    if (phoneNum.isEmpty()) {
                        val tips = owner.getString(R.string.ac_input_valid_email)
                        owner.setErrorText(tips)
                        return
                    }
                    if (!phoneNum.isEmail()) {
                        val tips = owner.getString(R.string.ac_email_format_error)
                        owner.setErrorText(tips)
                        return
                    }
                }
                if (owner.loginType == LoginType.PHONE) {
                    //check phone number
                    if (phoneNum.isEmpty()) {
                        val tips = owner.getString(R.string.ac_input_valid_phone)
                        owner.setErrorText(tips)
                    } else if (!(("+" + owner.currCountryInfo.phoneCode + phoneNum).isPhone())) {
                        val tips = owner.getString(R.string.ac_phone_number_format_error)
                        owner.setErrorText(tips)
                    } else {
                        owner.login(
                            phoneNum
                        )
                    }
                } else {
                    // Any login type other than PHONE, including EMAIL after its checks pass, logs
                    // in with the trimmed input.
                    owner.login(phoneNum)
                }
            }
            3 -> {
                p1 as View
                val b = owner.binding!!.etCode
                val editable = b.text
                // A null editable does nothing.
                if (editable != null) {
                    var tips: String
                    // Fewer than 6 characters shows an error, written only while the fragment is
                    // added.
                    if (editable.length < 6) {
                        tips = owner.getString(R.string.ac_input_valid_code)
                        if (owner.isAdded) {
                            owner.binding!!.tvCodeError.text = tips
                        }
                    } else {
                        // The loading state is shown before verifyCode, and the error label is
                        // cleared after the call returns.
                        owner.showVerifyLoading()
                        val otp = editable.toString().trim().toString()
                        owner.verifyCode(otp)
                        owner.binding!!.tvCodeError.text = ""
                    }
                }
            }
            4 -> {
                p1 as View
                // The view state is reset first, then the code field is cleared and the keyboard
                // hidden.
                owner.resetViewState()
                owner.binding!!.etCode.text = ""
                KeyboardUtils.hideKeyboard(owner.binding!!.etCode)
            }
            else -> {
                p1 as View
                // The resend label is disabled and the tips cleared before the request. codeReq
                // must be non-null, and SendCodeCallback with mode 7 receives the result.
                owner.binding!!.tvSendAgain.isEnabled = false
                owner.binding!!.tvCodeTips.text = ""
                AuthCore.sendCode(
                    owner.codeReq!!,
                    SendCodeCallback(
                        7,
                        owner
                    )
                )
            }
        }
    }
}
