/*
 * Click handler that passes the bound offer's donation info to the holder's product listener
 * through onProductSelected.
 */
package app.feature.charity

import android.view.View
import app.charity2.CharityDetailsOffer

internal class CharityOfferClickLambda(
    private val holder: CharityOfferViewHolder,
    private val model: CharityDetailsOffer,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.charityOfferContract.onProductSelected(model.donationInfo)
    }
}
