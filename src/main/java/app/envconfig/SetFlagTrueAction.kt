/*
 * Marks loading true with setValue, which must run on the main thread.
 */
package app.envconfig

internal class SetFlagTrueAction(private val viewModel: EnvironmentViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.loading.value = true }
}
