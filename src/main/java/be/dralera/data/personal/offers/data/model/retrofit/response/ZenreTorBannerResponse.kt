/*
 * Gson fills one offer and an image list from JSON; both are null when missing.
 */
package be.dralera.data.personal.offers.data.model.retrofit.response

import be.dralera.products.models.response.image.Image

import com.google.gson.annotations.SerializedName

data class ZenreTorBannerResponse(
    @SerializedName("offer")
    val offer: ZenreTorResponse?,

    @SerializedName("images")
    val images: List<Image>?
)
