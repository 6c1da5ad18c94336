/*
 * A singleton one-string function that ignores its argument and does nothing.
 */
package app.search.listeners

object StringUnitAction: Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
