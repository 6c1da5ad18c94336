/*
 * A callback that a parent fragment implements to receive the donation sheet's result message.
 */
package donation

interface OnSuccessfulDonationListener {
    fun onSuccessfulDonation(message: String)
}
