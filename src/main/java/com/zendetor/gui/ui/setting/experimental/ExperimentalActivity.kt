package com.zendetor.gui.ui.setting.experimental

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AAServiceSwitchLoader
import com.zendetor.gui.R
import com.zendetor.gui.SmartAccountAdapter
import com.zendetor.gui.SwitchClickHandler
import com.zendetor.gui.SwitchRecyclerViewBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

/**
 * Offers a switch for account-abstraction mode and, when the mode is on, a list of the registered
 * AA services with the active one marked. SwitchClickHandler and AAServiceSwitchLoader each
 * receive this activity. updateAAServiceList reads aaModeEnabled and autoSelectOnLoad as they
 * stand when it is called, so callers set those fields before calling it.
 */
class ExperimentalActivity : BaseActivity<SwitchRecyclerViewBinding>(R.layout.pn_activity_experimental) {

    var aaModeEnabled = false
    var autoSelectOnLoad = false
    val smartAccountAdapter = SmartAccountAdapter()
    /**
     * Snapshot of the registered services, taken when the activity is constructed.
     */
    val aaServices = ParticleNetwork.getRegisterAAServices().values.toList()
    var selectedItems: MutableList<SmartAccountItem>? = null

    override fun initView() {
        super.initView()
        // AA mode is read once at start-up. After that, the field is the state that
        // updateAAServiceList follows.
        aaModeEnabled = ParticleNetwork.isAAModeEnable()
        updateAAServiceList()
    }

    override fun setListeners() {
        super.setListeners()

        binding.imageView.setOnClickListener {
            finish()
        }

        binding.pnSwitch.setSafeOnClickListener(SwitchClickHandler(this))

        // The clicked position is passed to the loader as the row's index in the adapter's list.
        smartAccountAdapter.setOnItemClickListener { _adapter, view, position ->
            lifecycleScope.launch(block = AAServiceSwitchLoader(this@ExperimentalActivity, position))
        }
    }

    fun updateAAServiceList() {
        binding.pnSwitch.setSwitchState(aaModeEnabled)
        // When AA mode is off, the list is hidden and left unbuilt, and no toast is shown.
        if (!aaModeEnabled) {
            binding.recyclerView.visibility = View.GONE
            return
        }

        binding.recyclerView.visibility = View.VISIBLE

        val selectedService = ParticleNetwork.getAAService()

        // A service is marked selected when its provider name and version match the active one
        val tempItems = aaServices.map {
            // Matching compares apiName and version joined into one string. For example, apiName
            // "X" with version "1" gives "X1" on both sides, and only an equal string marks the
            // row.
            val selected = (selectedService.getIAAProvider().apiName + selectedService.getIAAProvider()
                .version) == (it.getIAAProvider().apiName + it.getIAAProvider().version)
            SmartAccountItem(selected, true, it)
        }.toMutableList()

        // The adapter gets the filtered copy, which is also kept in selectedItems.
        selectedItems = tempItems.filter { it.canSelect }.toMutableList()

        smartAccountAdapter.setList(selectedItems)
        binding.recyclerView.adapter = smartAccountAdapter
        // After a rebuild with autoSelectOnLoad set, the success toast confirms the switch.
        if (autoSelectOnLoad) {
            showSwitchSuccessToast()
        }
    }

    fun showSwitchSuccessToast() {
        // The message is filled from the active provider's display name and the current chain's
        // full name.
        val msg = getString(
            R.string.pn_aa_switch_network,
            ParticleNetwork.getAAService().getIAAProvider().uiDisplayName,
            ParticleNetwork.getChainInfo().fullname
        )
        ToastyUtil.showSuccess(msg)
    }

}
