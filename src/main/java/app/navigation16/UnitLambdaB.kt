/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package app.navigation16

object UnitLambdaB : Function0<Unit> {
    override operator fun invoke() = Unit
}
