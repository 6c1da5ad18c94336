/*
 * On any Throwable, calls log.e with the view model's simple class name.
 */
package app.cart2

import common.CommonUtils

internal class FailureHandler(private val presenter: ProductListViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = presenter.log.e(CommonUtils.getSimpleClassName(presenter))
}
