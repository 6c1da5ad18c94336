package app.offers.repository

/**
 * The id of an offer that activation created; the server returns it in the Location header.
 */
data class ActivatedOfferDto(val productOfferId: String)
