/*
 * A zero-argument callback that does nothing, reached through the shared INSTANCE.
 */
package app.dropin

internal class NoOpCallback : () -> Unit {
    companion object {
        val INSTANCE = NoOpCallback()
    }
    override fun invoke() = Unit
}
