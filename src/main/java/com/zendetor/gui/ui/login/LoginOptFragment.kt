/*
 * Dialog fragment that lists login options and reports each tap through a LoginTypeCallBack set
 * after creation. Social providers are reported as LoginType values and wallets as name strings.
 * The companion's show stores a dismiss flag in the arguments, initView reads it back, and
 * onDismiss finishes the host activity when it is true. The supported chain type from
 * ParticleWallet decides which wallet group stays visible.
 */
package com.zendetor.gui.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.zendetor.base.model.LoginType
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.LoginOptBinding

@Keep
class LoginOptFragment : BaseBindingFragment<LoginOptBinding>(R.layout.pn_fragment_login_opt) {
    /**
     * Stays null until setCallBack runs, so taps before then do nothing because every handler uses
     * a safe call.
     */
    private var callBack: LoginTypeCallBack? = null
    var isDismissActivity: Boolean? = false


    override fun initView() {
        super.initView()
        // Reads null when the fragment has no arguments, so onDismiss then leaves the activity
        // open.
        isDismissActivity = arguments?.getBoolean(KEY, false)
        // An exception while querying the chain type is printed and swallowed, leaving both groups
        // as the layout declares them, the same as any other chain type.
        try {
            // Hide the wallet group that does not belong to the supported chain type
            when (ParticleWallet.getSupportChainType()) {
                SupportChainType.SOL -> {
                    binding.evmGroup.visibility = View.GONE
                }
                SupportChainType.EVM -> {
                    binding.solanaGroup.visibility = View.GONE
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun setListeners() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.emailButton.setOnClickListener { callBack?.onLoginType(LoginType.EMAIL) }
        binding.phoneButton.setOnClickListener { callBack?.onLoginType(LoginType.PHONE) }
        binding.googleButton.setOnClickListener { callBack?.onLoginType(LoginType.GOOGLE) }
        binding.facebookButton.setOnClickListener { callBack?.onLoginType(LoginType.FACEBOOK) }
        binding.twitterButton.setOnClickListener { callBack?.onLoginType(LoginType.TWITTER) }
        binding.appleButton.setOnClickListener { callBack?.onLoginType(LoginType.APPLE) }
        binding.discordButton.setOnClickListener { callBack?.onLoginType(LoginType.DISCORD) }
        binding.githubButton.setOnClickListener { callBack?.onLoginType(LoginType.GITHUB) }
        binding.twitchButton.setOnClickListener { callBack?.onLoginType(LoginType.TWITCH) }
        binding.microsoftButton.setOnClickListener { callBack?.onLoginType(LoginType.MICROSOFT) }
        binding.linkedinButton.setOnClickListener { callBack?.onLoginType(LoginType.LINKEDIN) }
        // Wallet buttons pass fixed names rather than a LoginType, and the callback receives these
        // exact strings.
        binding.evmConnectButton.setOnClickListener { callBack?.onLoginConnect("EVMConnect") }
        binding.metaMaskButton.setOnClickListener { callBack?.onLoginConnect("MetaMask") }
        binding.rainbowButton.setOnClickListener { callBack?.onLoginConnect("Rainbow") }
        binding.trustButton.setOnClickListener { callBack?.onLoginConnect("Trust") }
        binding.imTokenButton.setOnClickListener { callBack?.onLoginConnect("ImToken") }
        binding.bitKeepButton.setOnClickListener { callBack?.onLoginConnect("BitKeep") }
        binding.walletConnectButton.setOnClickListener { callBack?.onLoginConnect("WalletConnect") }
        binding.phantomButton.setOnClickListener { callBack?.onLoginConnect("Phantom") }
    }

    fun setCallBack(callBack: LoginTypeCallBack) {
        this.callBack = callBack
    }

    /**
     * Same as the close button: dismisses even after the host's state has been saved.
     */
    fun hide() {
        dismissAllowingStateLoss()
    }

    @Keep
    companion object {
        private const val KEY = "IsDismissActivity"

        /**
         * Stores the flag with putSerializable while initView reads it with getBoolean, which
         * works because the value is a boxed Boolean. The caller still has to call setCallBack on
         * the returned instance.
         */
        fun show(fm: FragmentManager, isDismissActivity: Boolean = false): LoginOptFragment {
            val dialog = LoginOptFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY, isDismissActivity)
                }
            }
            dialog.show(fm, "javaClass")
            return dialog
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Comparing with true treats a null flag as false.
        if (isDismissActivity == true){
            activity?.finish()
        }
    }


}
