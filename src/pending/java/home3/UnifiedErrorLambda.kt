/*
 * Error callback that hands each Throwable to the view model's error handler through onHandle.
 */
package home3

import app.functions.Function1
import be.dralera.core.errors.UnifiedErrorHandler

class UnifiedErrorLambda(private val presenter: HomeViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        presenter.getErrorHandler().onHandle(p1)
    }
}
