/*
 * Holds one placement entry of a response. Gson's SerializedName maps each hyphenated JSON key to
 * a camelCase list property.
 */
package be.dralera.feature.criteo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All five lists share one element type. The lists and their entries are both nullable, so a key
 * missing from the JSON leaves its property null.
 */
data class CriteoPlacement(
    @SerializedName("viewCategoryApiApp-inGrid")
    val viewCategoryApiAppInGrid: List<ViewCategoryApiAppInGrid?>?,
    @SerializedName("viewHomeApiApp-top")
    val viewHomeApiAppTop: List<ViewCategoryApiAppInGrid?>?,
    @SerializedName("viewSearchResultApiApp-inGrid")
    val viewSearchResultApiAppInGrid: List<ViewCategoryApiAppInGrid?>?,
    @SerializedName("viewCategoryApiApp-top")
    val viewCategoryApiAppTop: List<ViewCategoryApiAppInGrid?>?,
    @SerializedName("viewCategoryPromotionApiApp-top")
    val viewCategoryPromotionApiAppTop: List<ViewCategoryApiAppInGrid?>?
)
