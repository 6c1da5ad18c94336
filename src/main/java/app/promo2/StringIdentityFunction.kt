package app.promo2

/**
 * Reads a configuration setting value as a boolean (used by [ExpiredPromoCodesUseCase]).
 */
internal object StringIdentityFunction : (String) -> Boolean {
    override fun invoke(promoCodes: String): Boolean {
        // Only "true", in any letter case, gives true; anything else gives false.
        return promoCodes.toBoolean()
    }
}
