/*
 * Callback that passes the charity offer donation info that was selected.
 */
package app.listeners2

import app.charity2.CharityOfferDonationInfo

interface ProductListener {
   fun onProductSelected(item: CharityOfferDonationInfo)

}
