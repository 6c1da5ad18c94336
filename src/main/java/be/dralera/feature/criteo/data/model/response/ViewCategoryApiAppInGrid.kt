/*
 * Describes one JSON response block that Gson fills from its keys, nesting a CriteoProduct list
 * and a Rendering object beside several beacon strings.
 */
package be.dralera.feature.criteo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Beacon keys are capitalised in the JSON but map to lower-camel properties; a missing key,
 * products and rendering included, leaves its property null.
 */
data class ViewCategoryApiAppInGrid(
    @SerializedName("format")
    val format: String?,

    @SerializedName("OnBundleBasketChangeBeacon")
    val onBundleBasketChangeBeacon: String?,

    @SerializedName("OnClickBeacon")
    val onClickBeacon: String?,

    @SerializedName("OnFileClickBeacon")
    val onFileClickBeacon: String?,

    @SerializedName("OnLoadBeacon")
    val onLoadBeacon: String?,

    @SerializedName("OnViewBeacon")
    val onViewBeacon: String?,

    @SerializedName("products")
    val products: List<CriteoProduct>?,

    @SerializedName("rendering")
    val rendering: Rendering?
)
