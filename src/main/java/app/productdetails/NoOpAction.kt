/*
 * A zero-argument callback with an empty body, passed where a callback is required.
 */
package app.productdetails

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
