/*
 * Holds the reference lists of countries, titles, currencies and languages from one server
 * response, filled by Gson through the @SerializedName keys. Unlike Promotion, it is not
 * Parcelable.
 */
package be.dralera.core.model.retrofit.response

import be.dralera.core.model.retrofit.response.benefits.IbizaLoyaltyBenefitsResponse
import be.dralera.core.model.retrofit.response.common.Country
import be.dralera.core.model.retrofit.response.common.Currency
import be.dralera.core.model.retrofit.response.common.Language
import be.dralera.core.model.retrofit.response.common.TitleItem

import com.google.gson.annotations.SerializedName

/**
 * benefits is read from the ibizaLoyaltyProfileToBenefitsMapping key and is nullable, so callers
 * must handle a response that lacks it.
 */
data class RefDataResponse(
    @SerializedName("countries")
    val countries: List<Country>,
    @SerializedName("titles")
    val titles: List<TitleItem>,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("languages")
    val languages: List<Language>,
    @SerializedName("ibizaLoyaltyProfileToBenefitsMapping")
    val benefits: IbizaLoyaltyBenefitsResponse?
)
