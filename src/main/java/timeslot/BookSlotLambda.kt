/*
 * Builds eligibility parameters from includeFlag and the pair's Boolean, then runs
 * slotAvailability with the cart, the fixed slot day and the eligibility use case's result, and
 * returns its Single.
 */
package timeslot

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import app.async.tasks.CheckoutAtpEligibilityUseCase
import checkout.timeslot.SetSlotDayUseCase
import io.reactivex.Single

class BookSlotLambda(
  private val viewModel: TimeSlotInteractor,
  private val includeFlag: Boolean,
  private val slotDay: SlotDay
) : Function1<Pair<UserCart, Boolean>, Single<Boolean>> {
  override fun invoke(pair: Pair<UserCart, Boolean>): Single<Boolean> {
    // pair.second feeds only the eligibility check, while pair.first is the cart.
    val params = CheckoutAtpEligibilityUseCase.Params(includeFlag, pair.second)
    return viewModel.slotAvailability.execute(
      SetSlotDayUseCase.Params(
        pair.first,
        slotDay,
        viewModel.checkoutAtpEligibilityUseCase.execute(params)
      )
    )
  }
}
