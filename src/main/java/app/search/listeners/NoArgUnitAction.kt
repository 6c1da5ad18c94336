/*
 * A singleton no-argument function that does nothing when invoked.
 */
package app.search.listeners

object NoArgUnitAction: Function0<Unit> {
    override fun invoke() {
    }
}
