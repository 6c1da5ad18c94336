package address4

import app.manageaddress.AddressFormViewModel
import app.ui.base.PostTrueAction
import app.misc.MiscUtils

internal class FocusOnFirstInvalid(
    private val holder: BindingHolder<*>,
    private val focusViews: FocusViews
) : Function0<Unit> {

    override fun invoke() {
        val postcodeValid = MiscUtils.isTrue(holder.viewModel?.formHolder?.isPostcodeValidated?.value)
        // A valid postcode moves focus straight to the next field.
        if (postcodeValid) {
            focusViews.nextFocus.requestFocus()
        } else {
            // A null view model (holder built before it exists) does nothing. The cast throws if
            // the view model is not an AddressFormViewModel. Only the invalid branch needs it.
            val viewModel = holder.viewModel as AddressFormViewModel<*>? ?: return
            PostTrueAction(viewModel).invoke()
            focusViews.root.requestFocus()
            viewModel.validatePostcode()
        }
    }
}
