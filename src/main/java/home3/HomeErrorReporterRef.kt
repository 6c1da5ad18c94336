/*
 * Forwards each received Throwable to the view model's handleError and does nothing else.
 */
package home3

class HomeErrorReporterRef(private val target: HomeViewModel) : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) = target.handleError(p1)
}
