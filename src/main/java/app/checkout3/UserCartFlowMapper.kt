/*
 * Turns a loaded user cart into the checkout step to open. For the current customer's cart it
 * first checks harvest rules. The Single then fails with GoToCheckoutReference's error or emits
 * the initial step, which may be null.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import harvest2.CheckHarvesting
import io.reactivex.Single

internal class UserCartFlowMapper(private val owner: BaseCheckoutViewModel, private val initialStep: Int?) : (UserCart) -> Single<Int?> {
  override fun invoke(userCart: UserCart): Single<Int?> {
    // Only the current customer's cart is checked for missing harvesting data
    val cartSource = if (userCart.customerId == "current") {
      // The three requested rule keys are the same three that GoToCheckoutReference checks, so any
      // of them can block checkout.
      owner.checkNeedHarvestRulesUseCase.execute(CheckHarvesting(userCart.cartId, listOf("legalAge", "companyDetails", "emailNotification")))
        .flatMap(owner::handleHarvestRules)
        .flatMapCompletable(GoToCheckoutReference(owner))
        .toSingleDefault(initialStep)
    } else {
      // Other customers' carts skip the check and emit the initial step directly.
      Single.just(initialStep)
    }
    return cartSource
  }
}
