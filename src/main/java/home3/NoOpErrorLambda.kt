/*
 * Singleton error callback whose invoke discards the Throwable without any action.
 */
package home3


object NoOpErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {}
}
