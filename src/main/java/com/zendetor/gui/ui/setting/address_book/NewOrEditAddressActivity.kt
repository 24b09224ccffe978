/*
 * Runs one form for both adding and editing an address-book entry. initView picks the mode from
 * ADDRESS_KEY and, in edit mode, loads the stored entry in a coroutine. setObserver registers the
 * scan launcher that the scan button later launches. Both text fields rerun checkInput on every
 * change, so the save button's look follows the input. Save checks again with errors shown and
 * hands the trimmed values to SaveAddressInfoCoroutine. Delete removes the entry by address for
 * the current wallet and chain, then closes the screen.
 */
package com.zendetor.gui.ui.setting.address_book

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.connect.common.utils.AddressUtils
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ActivityDataBindingBase
import com.zendetor.gui.AddressTextWatcher4
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SaveAddressInfoCoroutine
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.loadAddressInfo
import com.zendetor.gui.ui.qr.ScanQrActivity
import kotlinx.coroutines.launch

/**
 * Adds an address-book entry (extra ADDRESS_KEY empty) or edits the one whose address ADDRESS_KEY
 * names: address and name are checked, saved for the current wallet and chain, or the entry is
 * deleted. The address can come from the QR scanner.
 */
class NewOrEditAddressActivity : BaseActivity<ActivityDataBindingBase>(R.layout.pn_activity_new_address) {

    /** The entry being edited, null for a new one. */
    var addressInfo: AddressInfo? = null

    /**
     * True when ADDRESS_KEY is present and non-empty; an absent or empty extra means a new entry.
     */
    var isEditMode = false

    private lateinit var scanLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        super.initView()
        val address = intent.getStringExtra("ADDRESS_KEY").orEmpty()
        isEditMode = address.isNotEmpty()
        findViewById<TextView>(R.id.tv_title)?.setText(if (isEditMode) R.string.pn_edit_address else R.string.pn_new_address)
        findViewById<View>(R.id.btDelete)?.visibility = if (isEditMode) View.VISIBLE else View.GONE
        if (isEditMode) {
            // loadAddressInfo finishes after initView returns, and until it fills addressInfo the
            // delete button does nothing.
            lifecycleScope.launch { loadAddressInfo(address) }
        }
        // Checked without errors, so an empty form opens with the save button dimmed but no error
        // text.
        checkInput(false)
    }

    override fun setListeners() {
        super.setListeners()
        findViewById<View>(R.id.ivClose)?.setOnClickListener { finish() }
        binding.etAddress.addTextChangedListener(AddressTextWatcher4(this))
        binding.etName.addTextChangedListener(AddressTextWatcher4(this))
        findViewById<View>(R.id.iv_scan)?.setSafeOnClickListener {
            // scanLauncher is lateinit and is set in setObserver; a tap that came before that
            // assignment would throw.
            scanLauncher.launch(Intent(this, ScanQrActivity::class.java))
        }
        findViewById<View>(R.id.mcvSave)?.setSafeOnClickListener {
            // A dimmed save button still takes taps, so this check, with errors shown, is what
            // stops an invalid save.
            if (checkInput(true)) {
                lifecycleScope.launch {
                    SaveAddressInfoCoroutine(this@NewOrEditAddressActivity, binding.etAddress.text.toString().trim(), binding.etName.text.toString().trim()).save()
                }
            }
        }
        findViewById<View>(R.id.btDelete)?.setSafeOnClickListener {
            // If no entry has been loaded yet, or none was found, delete does nothing.
            val info = addressInfo ?: return@setSafeOnClickListener
            lifecycleScope.launch {
                DBService.addressInfoDao.deleteAddressInfoByAddress(
                    ParticleWallet.getWalletAddressWithTron(),
                    ParticleNetwork.getChainInfo().chainType,
                    info.address
                )
                // finish runs inside the coroutine after the delete, so the screen closes only
                // once the row is removed; if the delete throws, it stays open.
                finish()
            }
        }
    }

    override fun setObserver() {
        super.setObserver()
        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val text = result.data?.getStringExtra(ScanQrActivity.QR_SCAN_RESULT)
            // A cancelled scan or an empty result leaves the address field unchanged. setText
            // passes the new text through the field's text watcher.
            if (result.resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
                binding.etAddress.setText(text)
            }
        }
    }

    /**
     * True when the address fits the current chain (EVM or Solana) and a name is given; the save
     * button follows it. With [showError] a wrong address is shown under its field.
     */
    fun checkInput(showError: Boolean): Boolean {
        val address = binding.etAddress.text.toString().trim()
        val name = binding.etName.text.toString().trim()
        // Every chain that is not EVM is validated as Solana.
        val addressOk = if (ParticleNetwork.isEvmChain()) AddressUtils.isEVMAddress(address) else AddressUtils.isSolanaAddress(address)
        val ok = addressOk && name.isNotEmpty()
        // An alpha of 0.4 only dims the button; it remains clickable.
        findViewById<View>(R.id.mcvSave)?.alpha = if (ok) 1f else 0.4f
        findViewById<TextView>(R.id.tv_address_error)?.let {
            it.visibility = if (showError && !addressOk) View.VISIBLE else View.GONE
            // The message text is set even while hidden. An empty address gets the empty message,
            // anything else the incorrect one; e.g. saving with a name but no address shows the
            // empty message.
            it.setText(if (address.isEmpty()) R.string.pn_address_is_empty else R.string.pn_address_incorrect)
        }
        return ok
    }

    companion object {
        @JvmField
        val flags = 0
    }
}
