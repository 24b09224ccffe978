package com.zendetor.gui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * Hosts the gas sheet ([GasFeeCalculator]) of a send screen: it opens with the settings the screen
 * put in the shared [SendGasParamsHolder] and saves into it.
 */
class GasFeeDialogFragment : DialogFragment() {

    private val gasParamsHolder: SendGasParamsHolder by activityViewModels()
    private val gasSettingVm: GasFeeViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        GasFeeCalculator(requireActivity(), gasParamsHolder, gasSettingVm, this)
}
