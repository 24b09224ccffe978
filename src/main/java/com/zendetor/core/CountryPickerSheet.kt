/*
 * A bottom sheet whose list is rebuilt on each onCreateView: it fills an adapter with the login
 * fragment's countries, scrolls to currCountryInfo and returns the tapped country through
 * callback.
 */
package com.zendetor.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.base.data.CountryInfo

/** The country list of the phone login; a tap hands the country to [callback] and closes. */
internal class CountryPickerSheet : BottomSheetDialogFragment() {
    /**
     * Set this before showing the sheet; while it is null, a tap only closes the sheet.
     */
    var callback: ((CountryInfo) -> Unit)? = null
    var currCountryInfo: CountryInfo? = null

    /**
     * Uses the child fragment manager, so the sheet belongs to the fragment passed in.
     */
    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, "CountryPickerSheet")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ac_pop_country_code_list, container, false)
        val countries = LoginFragment.getCountryInfos()
        val adapter = CountryOrLoginTypeAdapter(R.layout.ac_item_country_code, 0)
        adapter.setList(countries)
        // position indexes the same countries list the adapter was given, so a tapped row maps
        // straight to its CountryInfo.
        adapter.setOnItemClickListener { _, _, position ->
            callback?.invoke(countries[position])
            // dismissAllowingStateLoss also works after the state was saved, where dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        currCountryInfo?.let { current ->
            val index = countries.indexOfFirst { it.code == current.code }
            if (index >= 0) recyclerView.scrollToPosition(index)
        }
        return view
    }
}
