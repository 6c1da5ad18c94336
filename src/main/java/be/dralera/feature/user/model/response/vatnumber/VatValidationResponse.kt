/*
 * Gson model of a VAT validation reply: company details, when present, plus a service-error flag.
 */
package be.dralera.feature.user.model.response.vatnumber

import com.google.gson.annotations.SerializedName

data class VatValidationResponse(

    @SerializedName("companyData")
    val companyData: CompanyData?,

    @SerializedName("serviceError")
    val serviceError: Boolean
)
