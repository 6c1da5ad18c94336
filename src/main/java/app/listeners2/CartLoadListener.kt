package app.listeners2

import app.charity2.HomeDeliveryOfferDto

/**
 * onRefresh carries no data; onFailure carries the home delivery offer whose details are to open.
 */
interface CartLoadListener {
   fun onRefresh()

   fun onFailure(error: HomeDeliveryOfferDto)
}
