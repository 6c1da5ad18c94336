package app.sollaro

/**
 * SollaRoScreen must implement this interface, because ContractDelegate variant 0 casts the
 * screen to it.
 */
interface SollaRoContract {
    fun onActivateOffer()
}
