/*
 * Singleton no-op action for callers that need a zero-argument callback.
 */
package app.login.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
