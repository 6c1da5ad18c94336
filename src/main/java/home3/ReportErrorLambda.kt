package home3

import common.CommonUtils

/**
 * Error callback that logs the presenter's simple class name through the presenter's own logger.
 */
class ReportErrorLambda(private val viewModel: HomePresenter) : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) { viewModel.logger.error(CommonUtils.getSimpleClassName(viewModel)) }
}
