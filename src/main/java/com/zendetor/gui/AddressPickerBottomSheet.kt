package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import kotlinx.coroutines.launch

/**
 * The sheet that saves an address typed on a send screen into the address book under a name.
 * The address comes in the "address" argument; once saved, [cancelCallback] is told so the
 * screen can hide its "click to add" hint.
 */
class AddressPickerBottomSheet : BaseBindingFragment<SheetNameInputBinding>(R.layout.pn_dialog_new_address) {

    /** Told after the address was saved (the batch and token send screens set this one). */
    @JvmField
    var listener: CancelCallback? = null

    /** The same, as the NFT send screens set it. */
    @JvmField
    var callback: CancelCallback? = null

    val cancelCallback: CancelCallback?
        get() = listener ?: callback

    val address: String
        get() = arguments?.getString("address") ?: ""

    override fun initView() {
        binding.tvLabel.text = address
    }

    override fun setListeners() {
        binding.ivBadge.setOnClickListener { dismissAllowingStateLoss() }
        binding.cardRoot.setSafeOnClickListener {
            val name = binding.etInput.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                binding.etInput.requestFocus()
                return@setSafeOnClickListener
            }
            lifecycleScope.launch {
                AddressInfoSaveTask(this@AddressPickerBottomSheet, name).save()
                dismissAllowingStateLoss()
            }
        }
    }
}
