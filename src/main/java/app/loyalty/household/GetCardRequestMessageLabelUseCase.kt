package app.loyalty.household

import app.loyalty13.CardRequestMessageLabel
import be.dralera.my.R
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds the status line of the request-card screen: once a physical card is requested only that
 * fact is shown; otherwise the line asks the user to check the delivery address, with a link that
 * edits it, or to add one when none is known yet.
 */
class GetCardRequestMessageLabelUseCase @Inject constructor() {

    fun createLabel(params: CardRequestMessageParams): Single<CardRequestMessageLabel> = Single.fromCallable {
        when {
            params.physicalCardRequested == true -> CardRequestMessageLabel(null, null, true)
            params.address.isNullOrBlank() -> CardRequestMessageLabel(
                R.string.household_request_card_address_missing_message,
                R.string.household_request_card_address_add_link,
                false,
            )
            else -> CardRequestMessageLabel(
                R.string.household_request_card_address_message,
                R.string.household_request_card_address_edit_link,
                false,
            )
        }
    }

    /** The formatted delivery address (null or blank when none) and whether a card was already requested. */
    data class CardRequestMessageParams(
        val address: String?,
        val physicalCardRequested: Boolean?,
    )
}
