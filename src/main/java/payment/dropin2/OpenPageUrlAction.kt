/*
 * Opens the url of each received PageResponse through the view model's paymentNavigator.
 */
package payment.dropin2

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class OpenPageUrlAction(private val presenter: DropinPaymentViewModel) : Function1<PageResponse, Unit> {
    override fun invoke(response: PageResponse) {
        presenter.paymentNavigator.openUrl(response.url)
    }
}
