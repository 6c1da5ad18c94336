/*
 * Gson body model; discounts stays null when the "discounts" key is missing.
 */
package be.dralera.feature.employee.discount.data.model

import com.google.gson.annotations.SerializedName

data class CalmeVoResponse(
    @SerializedName("discounts") val discounts: List<DiscountItemResponse>?
)
