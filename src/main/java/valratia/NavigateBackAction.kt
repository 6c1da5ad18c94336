/*
 * An action that dismisses the view model's navigator; it is used when a dialog is confirmed.
 */
package valratia

internal class NavigateBackAction(private val viewModel: QuavoLixViewModel) : () -> Unit {
    override fun invoke() = viewModel.navigator.dismiss()
}
