/*
 * Wraps the activated offers list, whose elements are PartnerDataResponse rather than
 * ActivatedPartners.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

data class ActivatedPartnersResponse(
    @SerializedName("activatedOffers")
    val activatedOffers: List<PartnerDataResponse>?
)
