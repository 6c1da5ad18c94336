/*
 * Builds the checkout step stream for an initial step. The owner's prerequisites and user cart
 * load feed UserCartFlowMapper, which checks harvest rules and then emits the step or an error.
 */
package app.checkout3

import helpers.StringUtils
import io.reactivex.Single

internal class CartStepsSource(owner: CheckoutViewModel) : (Int) -> Single<Int?> {
  /**
   * The owner is held as BaseCheckoutViewModel, the type that UserCartFlowMapper takes.
   */
  private val owner: BaseCheckoutViewModel = owner

  override fun invoke(it: Int): Single<Int?> {
    val initialStep = it
    // Runs the prerequisite steps in order, then loads the user's cart
    val cartSource = StringUtils.unwrap(owner.firstPrerequisite)
      .b(StringUtils.unwrap(owner.secondPrerequisite))
      .b(StringUtils.unwrap(owner.thirdPrerequisite))
      .b(StringUtils.unwrap(owner.fourthPrerequisite))
      .d(owner.userCartHelper.loadUserCart())
      .flatMap(UserCartFlowMapper(owner, initialStep))
    return cartSource
  }
}
