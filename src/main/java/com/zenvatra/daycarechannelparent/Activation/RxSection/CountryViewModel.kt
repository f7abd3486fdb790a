/*
 * Holds one country row for the picker list, with fields that convert back into a Country.
 */
package com.zenvatra.daycarechannelparent.Activation.RxSection

import com.zenvatra.daycarechannelparent.Models.Country

data class CountryViewModel(
    val id: String,
    val imageResource: Int,
    val abbrev: String,
    val dialCode: String,
    val countryName: String
) {

    fun toCountry(): Country {
        // Reverses the mapping in countryViewModels, putting dialCode back into code and abbrev
        // back into abbreviation.
        return Country(id = id, code = dialCode, abbreviation = abbrev, imageResource = imageResource, fullName = countryName)
    }
}
