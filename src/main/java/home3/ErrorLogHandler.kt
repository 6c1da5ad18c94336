/*
 * On any error, logs the presenter's simple class name through the presenter's own logger.
 */
package home3

import common.CommonUtils

class ErrorLogHandler(
    private val presenter: HomePresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      CommonUtils.getSimpleClassName(presenter).also {
                presenter.logger.error(it)
            }
    }
}
