/*
 * Ignores the received text and only runs PostTrueAction on the view model.
 */
package app.checkout.store

import app.ui.base.PostTrueAction

class ResetStateAction(private val viewModel: SearchStoreViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        PostTrueAction(viewModel).invoke()
    }
}
