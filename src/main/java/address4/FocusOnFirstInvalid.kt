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
            // This cast throws if the holder's view model is not an AddressFormViewModel. Only the
            // invalid branch needs it.
            val viewModel = holder.viewModel as AddressFormViewModel<*>
            PostTrueAction(viewModel).invoke()
            focusViews.root.requestFocus()
            viewModel.validatePostcode()
        }
    }
}
