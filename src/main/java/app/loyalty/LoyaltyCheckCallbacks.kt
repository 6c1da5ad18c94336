package app.loyalty

/*
 * The loyalty row's check chain names its steps after what they do; these are the existing step
 * classes under those names.
 */

/** Signed out gives state 1; signed in reads the cached loyalty card. */
typealias LoyaltyCheckFunction = LoyaltyBranch

/** Stops the "check_loyalty" trace as an error. */
internal typealias LoyaltyCheckErrorCallback = LogCheckLoyaltyError

/** Any failure of the check goes to the view model's error handling. */
internal typealias LoyaltyCheckFailureCallback = LoyaltyCheckFailureHandler

/** A booking error hides loading; the error itself is handled by BookingFailureCallback. */
internal typealias BookingErrorCallback = ResetOnErrorCallback

/** Any booking failure goes to the view model's error handling. */
internal typealias BookingFailureCallback = BookingFailureHandler
