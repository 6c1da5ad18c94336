package app.loyalty11

/**
 * Receives the tap on the opt-in row for personal offers in the loyalty offers list.
 */
interface LoyaltySelmeTroOptInContract {
    fun onOptInClicked()
}
