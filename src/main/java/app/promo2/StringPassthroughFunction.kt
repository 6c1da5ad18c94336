package app.promo2

/**
 * Reads a configuration setting value as a boolean (used by [GuestPromoApplicableUseCase]).
 */
internal object StringPassthroughFunction : (String) -> Boolean {
    override fun invoke(promoCode: String): Boolean {
        // Only "true", in any letter case, enables the feature; anything else disables it.
        return promoCode.toBoolean()
    }
}
