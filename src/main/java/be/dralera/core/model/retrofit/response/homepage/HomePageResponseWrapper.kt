/*
 * Bundles an OrdersAndCampaigns result with login, digital-stamp and membership flags and a
 * numeric service type, without Gson field names.
 */
package be.dralera.core.model.retrofit.response.homepage

import app.order.model.OrdersAndCampaigns

data class HomePageResponseWrapper(
    val homePageResponse: OrdersAndCampaigns,
    val isUserLoggedIn: Boolean,
    val isDigitalStampsEnabled: Boolean,
    val isDiplaMember: Boolean,
    val serviceType: Int,
)
