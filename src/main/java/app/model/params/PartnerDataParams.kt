/*
 * Bundles an optional partner list with whether a partner is activated.
 */
package app.model.params

import be.dralera.data.offers.overview.data.model.response.PartnerDataResponse

data class PartnerDataParams(
    val partners: List<PartnerDataResponse>?,
    val isPartnerActivated: Boolean
)
