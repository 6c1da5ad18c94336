/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.productdetails

internal object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit

}
