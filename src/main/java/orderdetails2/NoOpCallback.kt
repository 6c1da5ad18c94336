/*
 * Singleton zero-argument callback with an empty body, for places that need a function.
 */
package orderdetails2

object NoOpCallback : Function0<Unit> {

    override fun invoke() {
    }
}
