/*
 * Passes each Throwable straight to the presenter's handleError as a function value.
 */
package home3

class ListErrorRef(private val target: HomePresenter) : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) = target.handleError(p1)
}
