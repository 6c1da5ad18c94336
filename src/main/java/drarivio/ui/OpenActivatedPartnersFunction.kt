/*
 * Collects the PartnerDto entries of the current offer rows, in their order, and opens the
 * partners screen with them. Does nothing while the rows are null.
 */
package drarivio.ui

import app.charity2.PartnerDto
import listitem.ListItem2

class OpenActivatedPartnersFunction(private val viewModel: OffersOverviewViewModel) : () -> Unit {
    override fun invoke() {
        val offerValue = viewModel.offerRows.value
        if (offerValue != null) {
            val partnerArray = ArrayList<PartnerDto>()
            offerValue.forEach {  if (it is PartnerDto) partnerArray.add(it) }

            viewModel.navigator.showPartners(partnerArray);
        }
    }
}
