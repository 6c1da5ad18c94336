/*
 * Callback that asks the fragment's view model navigator to show an alert built from the partner's
 * disclaimer link and title.
 */
package offers.partner

import app.charity2.PartnerDto

class LinkClickHandler(private val fragment: PartnerDetailsFragment, private val link: PartnerDto) : () -> Unit {

    override fun invoke() {

        fragment.viewModel.navigator.showAlert(
            1,
            link.disclaimerLink,
            link.disclaimerTitle
        )

    }
}
