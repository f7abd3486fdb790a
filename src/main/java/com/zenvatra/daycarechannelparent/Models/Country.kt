/*
 * Builds the country list from a string-array resource of comma-separated entries, each with a
 * name, an ISO abbreviation and a code, and looks up each flag drawable by the lowercased
 * abbreviation. The list is rebuilt on every read.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import java.util.Locale

data class Country(
        var id: String,
        var code: String,
        val imageResource: Int,
        var abbreviation: String,
        var fullName: String
) {
    companion object {
        @JvmStatic
        val countries: List<Country>
            get() {
                val countriesRaw = DaycareApplication.context.resources.getStringArray(R.array.country_codes)

                val countries = ArrayList<Country>()

                for (item in countriesRaw.indices) {
                    val fullCountry = countriesRaw[item]
                    // Each entry needs at least three comma-separated fields, or detail[2] throws
                    // IndexOutOfBoundsException.
                    val detail = fullCountry.split(",")
                    // The id is the entry's position, so the third entry gets id 2.
                    val id = item.toString()
                    val countryNameWithSpaces = detail[0].trim()
                    val countryISO = detail[1].trim()
                    val countryCode = detail[2].trim()

                    // "do" cannot be used as a resource name, so its flag drawable has a trailing underscore
                    var drawableName = countryISO
                    if (countryISO == "do")
                        drawableName += "_"
                    // getIdentifier returns 0 when no drawable has that name, and that 0 becomes
                    // imageResource.
                    val uri = DaycareApplication.context.resources.getIdentifier(
                            drawableName.lowercase(Locale.getDefault()), "drawable",
                            DaycareApplication.context.packageName)

                    countries.add(Country(id, countryCode, uri, countryISO, countryNameWithSpaces))
                }
                return countries
            }

        val defaultCountry: Country
            get() {
                // first throws NoSuchElementException if no entry has abbreviation "de".
                return countries.first { entry: Country ->
                    entry.abbreviation.lowercase(Locale.getDefault())
                            .equals("de", ignoreCase = true)
                }
            }
    }
}
