/*
 * Callback that hides the view model's loading indicator, ignoring both its data and error
 * arguments.
 */
package app.createaccount2

import be.dralera.core.model.reference.CreateAccountRefData

class CreateAccountErrorAction(private val viewModel: CreateAccountViewModel) :
    (CreateAccountRefData?, Throwable?) -> Unit {

    override fun invoke(p1: CreateAccountRefData?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}
