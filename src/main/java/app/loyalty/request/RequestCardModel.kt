/*
 * Holds the form's reference data that the view model zips from four loads: countries, the default
 * country ISO, string-to-string rules and preference list items.
 */
package app.loyalty.request

import be.dralera.core.model.retrofit.response.common.Country
import listitem.ListItem2 as ListItem

data class RequestCardModel(
    @JvmField val countries: List<Country>,
    @JvmField val defaultCountryIso: String,
    @JvmField val rules: Map<String, String>,
    @JvmField val prefs: List<ListItem>
)
