/*
 * A singleton Function1 over String whose invoke ignores the argument.
 */
package app.search.listeners

object StringUnitLambda: Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
