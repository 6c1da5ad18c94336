/*
 * On an error, logs the view model's simple class name, posts the no-service-selected button
 * title, hides loading, then passes the error to handleError. The error must be non-null.
 */
package app.checkout.delivery

import common.CommonUtils
import be.dralera.my.R

internal class NoServiceSelectedHandler(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Throwable?) -> Unit {
    override operator fun invoke(it: Throwable?) {
        viewModel.log.e(CommonUtils.getSimpleClassName(viewModel))
        viewModel.bottomButtonTitle.postValue(R.string.order_details_no_service_selected_bottom_button_text)
        viewModel.hideLoading()
        viewModel.handleError(it!!)
    }
}
