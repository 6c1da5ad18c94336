/*
 * Forwards a pair of flags to the view model's discount-info stream.
 */
package checkout2

import io.reactivex.Flowable

internal class CheckoutFlagsMapper(
    val viewModel: CheckoutViewModel
) : Function1<Pair<Boolean?, Boolean?>, Flowable<Any>> {
    override fun invoke(pair: Pair<Boolean?, Boolean?>): Flowable<Any> {
        val flag = pair.first
        val hasCard = pair.second
        viewModel.run {
            // A null in either value throws NullPointerException here.
            return observeDiscountInfo(flag!! to hasCard!!) as Flowable<Any>
        }
    }
}
