/*
 * Another shared () -> Unit object whose invoke does nothing.
 */
package app.ui.account

object NoOpLambdaAlt : () -> Unit { override fun invoke() {} }
