package drarivio.ui

import a9.CommonUtils

class ErrorCallback(val viewModel: OffersOverviewViewModel) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
    // Only the tag built from the view model is logged, not err.
    val tag = CommonUtils.simplifiedName(viewModel);
        viewModel.log.e(tag);
    }
}
