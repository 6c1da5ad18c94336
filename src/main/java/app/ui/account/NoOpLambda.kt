/*
 * A shared no-argument function object whose invoke does nothing.
 */
package app.ui.account

object NoOpLambda : () -> Unit { override fun invoke() {} }
