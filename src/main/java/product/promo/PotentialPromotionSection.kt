/*
 * Delegate adapter holding a single PotentialPromotionAdapter built from its arguments. Booster
 * access and promo-list membership default to false when omitted.
 */
package product.promo

import ui.actions.ItemActionListener
import ui.state.DelegateAdapter

class PotentialPromotionSection(
    productActionContract: ItemActionListener,
    viewType: Int,
    hasBoosterAccess: Boolean = false,
    isInPromoList: Boolean = false
) : DelegateAdapter() {

    init {
        addDelegate(
            PotentialPromotionAdapter(
                productActionContract,
                viewType,
                hasBoosterAccess,
                isInPromoList
            )
        )
    }
}
