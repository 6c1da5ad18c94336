/*
 * Wraps the JSON zenreTorList array; Gson leaves it null if absent.
 */
package be.dralera.data.personal.offers.data.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class ZenreTorListResponse(

    @SerializedName("zenreTorList")
    val zenreTorList: List<ZenreTorResponse>?
)
