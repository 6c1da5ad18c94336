package app.navigation13

/**
 * The loyalty card details screen under the name the loyalty navigator uses.
 */
typealias LoyaltyCardDetailsScreen = LoyaltyCardScreen
