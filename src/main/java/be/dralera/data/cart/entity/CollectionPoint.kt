/*
 * Holds a collection point's name, street and town as Gson maps them from JSON; any may be null.
 */
package be.dralera.data.cart.entity

import com.google.gson.annotations.SerializedName

data class CollectionPoint(
    @SerializedName("collectionPointName") val collectionPointName: String?,
    @SerializedName("collectionPointStreet") val collectionPointStreet: String?,
    @SerializedName("collectionPointTown") val collectionPointTown: String?
)
