/*
 * Singleton error callback that accepts any Throwable and takes no action.
 */
package home3


object IgnoreErrorLambda2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // Ignore error
    }
}
