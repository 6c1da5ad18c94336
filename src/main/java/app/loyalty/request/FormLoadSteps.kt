package app.loyalty.request

/*
 * The steps of the card request form's reference data load, under the names the view model uses.
 */

/** Fills the form with the loaded countries, rules and preferences. */
typealias FormLoadSuccessAction = RequestLoyaltyCardDataHandler

/** Tracks that the form was shown with its data. */
typealias FormLoadResultHandler = LoyaltyCardRequestDoneHandler

/** A failed load goes to the view model's error handling. */
typealias FormLoadErrorHandler = ErrorHandlerFunction
