/*
 * Builds a campaign query from the stored string and each cart, then runs the campaign use case
 * with it.
 */
package home2

import campaign2.CampaignQuery
import be.dralera.core.model.dto.cart.UserCart

class CartSaveMapper(private val d: HomeViewModel, private val e: String) : Function1<UserCart, Any> {

    override fun invoke(it: UserCart): Any =
        d.getCampaignUseCase.execute(CampaignQuery(e, it))

}
