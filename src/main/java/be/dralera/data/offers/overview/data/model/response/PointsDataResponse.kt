/*
 * Gson target for the loyalty burn endpoints that list offers, vouchers, partners, campaigns,
 * charities and home-delivery offers; each list is nullable, so a key missing from the JSON stays
 * null.
 */
package be.dralera.data.offers.overview.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several list calls in IbizaPointsApi share this one response shape.
 */
data class PointsDataResponse(
    @SerializedName("burnableOfferList")
    val burnableOfferList: List<OfferDataResponse>?,
    @SerializedName("vouchers")
    val vouchers: List<VoucherDataResponse>?,
    @SerializedName("partners")
    val partners: List<PartnerDataResponse>?,
    @SerializedName("campaigns")
    val campaigns: List<CampaignDataResponse>?,
    @SerializedName("charities")
    val charities: List<CharityDataResponse>?,
    @SerializedName("homeDeliveryOffers")
    val homeDeliveryOffers: List<HomeDeliveryResponse>?
)
