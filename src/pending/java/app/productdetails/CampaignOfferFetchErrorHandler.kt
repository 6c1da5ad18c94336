/*
 * Handles a failed campaign offer fetch for one header. On an InfoException it subscribes a new
 * observer to the view model's lists request and passes that observer to viewModel.disposables, so
 * each such error creates one new subscription; nothing is retried for any other Throwable.
 */
package app.productdetails

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import app.address.error.AppException
import rxutils.remote

class CampaignOfferFetchErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val header: ProductDetailsHeader
) : (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
        // Info errors reload the lists; any other error goes to the generic handler
        if (p0 is AppException.InfoException) {
            val single = viewModel.listsInteractor.listsRequest
                .remote()
                .p(yw0.a_2.c)
                .l(bw0.a_2.a())
            // Both wrapped handlers get this view model; the first also gets the header whose
            // offer fetch failed, so its later work is tied to that same header.
            val observer = jw0.g_2<Any?>(
                FunctionDispatcherMapper(
                    4,
                    CampaignOfferRetryHandler(viewModel, header)
                ),
                FunctionDispatcherHandler(
                    8,
                    CampaignOfferRetryErrorHandler(viewModel)
                )
            )
            single.d(observer)
            viewModel.disposables.b(observer)
        } else {
            viewModel.handleError(p0)
        }
    }
}
