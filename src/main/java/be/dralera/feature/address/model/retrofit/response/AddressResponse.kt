package be.dralera.feature.address.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * The service response wrapper class for [Address] response list.
 *
 * @param addresses The list of addresses.
 */
data class AddressResponse(
    @SerializedName("addresses") val addresses: List<Address>
)
