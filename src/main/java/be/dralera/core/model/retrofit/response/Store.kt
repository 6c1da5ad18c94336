/*
 * Describes one store in a search result: id, description and short address are required, while
 * the image and the lightInfra flag may be null.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * JSON key "lightInfra" fills isLightInfra, and storeServices is an empty list when built in
 * Kotlin without that argument.
 */
data class Store(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "description")
    val description: String,
    @SerializedName(value = "address")
    val address: StoreShortAddressInfo,
    @SerializedName(value = "storeImage")
    val storeImage: StoreImage?,
    @SerializedName(value = "lightInfra")
    val isLightInfra: Boolean?,
    @SerializedName(value = "storeServices")
    val storeServices: List<StoreService> = emptyList()
)
