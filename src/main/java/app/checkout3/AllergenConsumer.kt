package app.checkout3

/**
 * The checkout's missing-items check goes by this name in the checkout interactors.
 */
typealias AllergenConsumer = MissingItemsUseCase
