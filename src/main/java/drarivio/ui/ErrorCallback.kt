/*
 * On any error, writes the view model's simple class name through its log's e method.
 */
package drarivio.ui

import common.CommonUtils

class ErrorCallback(val viewModel: OffersOverviewViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
    val tag = CommonUtils.getSimpleClassName(viewModel);
        viewModel.log.e(tag);
    }
}
