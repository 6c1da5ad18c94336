/*
 * Forwards any Throwable to the given view model's handleError method.
 */
package home

class ErrorHandlerReference(val reference: HomeViewModel): (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        reference.handleError(p1)
    }
}
