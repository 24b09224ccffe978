package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class CountryInfo(val name: String, val code: String, val phoneCode: String) {
    companion object {
        /**
         * Get all country infos
         * @param countryFilter Optional function to filter country infos
         * @return List of country infos
         */
        @Keep
        fun getAllCountryInfos(
            countryFilter: ((CountryInfo) -> Boolean)? = null
        ): List<CountryInfo> = defaultCountriesData.let { originList ->
            countryFilter?.let { filter ->
                originList.mapNotNull {
                    // Keeps the entries the filter accepts, in their original order. With no
                    // filter, defaultCountriesData itself is returned.
                    if (filter(it)) {
                        it
                    } else {
                        null
                    }
                }
            } ?: originList
        }
    }
}
