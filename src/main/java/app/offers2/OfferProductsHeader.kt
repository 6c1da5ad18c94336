/*
 * Immutable header data for an offer's products: promotion texts, an optional drawable icon, flags
 * and an end timestamp.
 */
package app.offers2

import androidx.annotation.DrawableRes

data class OfferProductsHeader(
    val promotion: String,
    val productDescription: String,
    @DrawableRes val headerTitleIcon: Int?,
    val isFlash: Boolean,
    val active: Boolean,
    val redemptionDateText: String,
    val endDateTimestamp: Long,
)
