/*
 * Gson model for an icon; url is null when absent.
 */
package be.dralera.feature.employee.discount.data.model

import com.google.gson.annotations.SerializedName

data class DiscountItemIconResponse(
    @SerializedName("url") val url: String?
)
