/*
 * Logs the presenter's simple class name at error level when an error arrives.
 */
package home3

import common.CommonUtils

class ErrorRetryHandler(private val presenter: HomeViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        presenter.log.e(CommonUtils.getSimpleClassName(presenter))
    }
}
