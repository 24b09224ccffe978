/*
 * Hosts either CkEmailLoginFragment or CkPhoneLoginFragment in a child container and lets the user
 * swap between them. initView takes the starting option from the order of EMAIL and PHONE in the
 * kit config's connectOptions. It hides the switch row unless both are listed, then loads the
 * matching child. Each tap on the switch link flips currConnectOption and reloads the child
 * through the same refreshLoginType path.
 */
package com.zendetor.connectkit.ui.login.view

import android.view.View
import androidx.fragment.app.Fragment
import com.zendetor.connectkit.ConnectOption
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmEmailPhoneLoginBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.utils.setSafeOnClickListener

class CkEmailPhoneLoginFragment :
    BaseFragment<CkFmEmailPhoneLoginBinding>(R.layout.ck_fm_email_phone_login) {

    /**
     * Must be assigned before refreshLoginType reads it; initView sets it on every branch.
     */
    lateinit var currConnectOption: ConnectOption

    /**
     * replace removes the current child, so only one login form is hosted at a time.
     */
    private fun addFragmentContainer(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.llPhoneEmailContainer.id, fragment)
        transaction.commit()
    }

    private fun hideSwitchLayout() {
        binding.rlLoginTypeSwitch.visibility = View.GONE
    }

    /**
     * The tip and link text always name the option that is not currently shown.
     */
    private fun refreshLoginType() {
        if (currConnectOption == ConnectOption.EMAIL) {
            addFragmentContainer(CkEmailLoginFragment())
            binding.tvTips.text = getString(R.string.ck_prefer_phone)
            binding.tvUseLoginType.text = getString(R.string.ck_use_phone)
        } else {
            addFragmentContainer(CkPhoneLoginFragment())
            binding.tvTips.text = getString(R.string.ck_prefer_email)
            binding.tvUseLoginType.text = getString(R.string.ck_use_email)
        }
    }

    override fun initView() {
        super.initView()
        // Throws if the kit config has not been set.
        val connectOptions = ParticleConnectKit.config!!.connectOptions
        val indexOfEmail = connectOptions.indexOf(ConnectOption.EMAIL)
        val indexOfPhone = connectOptions.indexOf(ConnectOption.PHONE)
        // When both are listed, the earlier one wins. For example, [PHONE, EMAIL] gives email
        // index 1 and phone index 0, so PHONE is chosen.
        if (indexOfEmail != -1 && indexOfPhone != -1) {
            currConnectOption =
                if (indexOfEmail < indexOfPhone) {
                    ConnectOption.EMAIL
                } else {
                    ConnectOption.PHONE
                }
        } else {
            // If neither is listed, both checks run and the second one wins, leaving EMAIL.
            if (indexOfEmail == -1) {
                currConnectOption = ConnectOption.PHONE
            }
            if (indexOfPhone == -1) {
                currConnectOption = ConnectOption.EMAIL
            }
        }
        // Switching is only offered when both options are listed.
        if (indexOfEmail == -1 ||
            indexOfPhone == -1
        ) {
            hideSwitchLayout()
        }
        refreshLoginType()
    }

    override fun setListeners() {
        super.setListeners()
        binding.tvUseLoginType.setSafeOnClickListener {
            currConnectOption =
                if (currConnectOption == ConnectOption.EMAIL) {
                    ConnectOption.PHONE
                } else {
                    ConnectOption.EMAIL
                }
            refreshLoginType()
        }
    }
}
