/*
 * Singleton zero-argument function whose call does nothing, usable wherever a callback is
 * required.
 */
package orderdetails2

object NoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
