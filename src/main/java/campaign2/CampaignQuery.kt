/*
 * Pairs a campaign ID and cart with a string resource ID for the activation action, which has a
 * default.
 */
package campaign2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.digital.stamps.R

data class CampaignQuery(
    val campaignId: String,
    val userCart: UserCart,
    val activationActionText: Int = R.string.velsario_detail_productlist_tile_cta_activate,
)
