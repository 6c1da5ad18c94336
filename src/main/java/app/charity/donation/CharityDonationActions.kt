package app.charity.donation

/**
 * Charity donation interactions
 */
interface CharityDonationActions {

    /**
     * Donate to a charity.
     */
    fun donate()

    /**
     * Called to increment charity amount by 1 plocky.
     */
    fun increment()

    /**
     * Called to decrement charity amount by 1 plocky.
     */
    fun decrement()
}
