package app.promo2

import io.reactivex.Maybe

/**
 * Loads the promo codes for guests when the feature is enabled; otherwise emits nothing.
 */
@Suppress("USELESS_CAST")
internal class GuestPromoEnabledFunction(
    private val guestUseCase: GuestPromoApplicableUseCase
) : (Boolean) -> Maybe<Any> {

    override fun invoke(promoEnabled: Boolean): Maybe<Any> {
        return if (promoEnabled) {
            // Only an enabled flag reaches the guest promo-code request.
            guestUseCase.promoRepository.getPromoCodesForGuest().toMaybe() as Maybe<Any>
        } else {
            // Disabled gives an empty Maybe, not an error, so subscribers only see completion.
            Maybe.empty()
        }
    }
}
