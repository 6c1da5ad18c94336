/*
 * A singleton Function0 whose invoke has an empty body.
 */
package app.search.listeners

object NoArgUnitLambda: Function0<Unit> {
    override fun invoke() {

    }
}
