/*
 * Wraps the view model's fetchStartupData call as a no-argument callback.
 */
package app.di.providers3

internal class FetchMandatoryRef(private val receiver: LaunchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.fetchStartupData()
    }
}
