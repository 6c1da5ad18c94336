package app.loyalty11

/**
 * Receives the tap on the "start shopping" button row of the loyalty offers list.
 */
interface LoyaltyOfferButtonStartShoppingContract {
    fun onStartShoppingClicked()
}
