/*
 * Unpacks a validation-and-loyalty pair and hands both to onLoyaltyValidated on the view model.
 */
package loyalty.link2

import app.loyalty14.LoyaltyValidation
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class LoyaltyValidationConsumer(val presenter: LoyaltyLinkViewModel) : Function1<Pair<LoyaltyValidation, Loyalty>, Unit> {
    override fun invoke(objectToCheck: Pair<LoyaltyValidation, Loyalty>) {
        // First is the validation, second the loyalty.
        presenter.onLoyaltyValidated(objectToCheck.first, objectToCheck.second);
    }
}
