/*
 * Assigns the received list, null included, directly to the view model's surveyLiveData.
 */
package payment.dropin2

import listitem.ListItem2

internal class CartListUpdateLambda2(private val paymentViewModel: PaymentViewModel) : Function1<List<ListItem2>?, Unit> {
    override fun invoke(it: List<ListItem2>?) {
        paymentViewModel.surveyLiveData.value = it
    }
}
