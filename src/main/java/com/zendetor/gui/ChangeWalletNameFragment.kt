/*
 * Sheet for renaming the current wallet, sharing the WalletAaModeChecker view model with its host
 * activity. initView fills the field from the stored wallet info and records the value in
 * walletName, using the AA name when AA mode is enabled and the plain name otherwise. setListeners
 * wires the close, cancel and confirm buttons and the text field to listener objects that each
 * receive this fragment.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener

class ChangeWalletNameFragment :
    BaseBindingFragment<ViewBindingBase>(R.layout.pn_fragment_change_wallet_name_edit) {
    val walletAaModeChecker: WalletAaModeChecker by activityViewModels()

    /**
     * Stays null when the view model held no wallet info at initView.
     */
    @JvmField var walletName: String? = null

    override fun initView() {
        super.initView()
        val walletInfo = walletAaModeChecker.walletStore.value
        if (walletInfo != null) {
            val title = if (ParticleNetwork.isAAModeEnable())
                walletInfo.aaName
            else
                walletInfo.name
            binding.etWalletName.setText(title)
            walletName = title
            binding.etWalletName.requestFocus()
            // Places the cursor after the prefilled name so typing appends to it.
            binding.etWalletName.setSelection(binding.etWalletName.length())
        }
    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener(DismissClickListener2(this))
        binding.btnCancel.setSafeOnClickListener(DismissClickListener3(this))
        binding.mcvConfirm.setSafeOnClickListener(WalletRenameClickListener(this))
        binding.etWalletName.addTextChangedListener(WalletNameTextWatcher(this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
