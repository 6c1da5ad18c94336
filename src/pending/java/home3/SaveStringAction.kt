/*
 * Saves the interactor's unwrapped pending value to the text store, casting it to String first.
 */
package home3

import helpers.unwrap

class SaveStringAction(private val viewModel: ProfileCompletionViewModel) : Function0<Unit> {
    override fun invoke() {
        val text = unwrap(viewModel.interactor.pendingValue) as String
        viewModel.textStore.save(text)
    }
}
