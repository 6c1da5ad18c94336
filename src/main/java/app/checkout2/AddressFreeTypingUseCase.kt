package app.checkout2

import app.address.error.ApiException
import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.cart3.ServerErrorTranslator
import checkout3.CheckoutService
import app.selection.SelectionRepository
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class AddressFreeTypingUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService,
    private val timeSlotDeliveryTypeStateRepository: SelectionRepository,
    private val configurationRepository: ConfigurationRepository
) : ServerErrorTranslator<aw0.b_2, Pair<UserCart, String>>() {
    /**
     * toBoolean is true only for "true", in any letter case; every other value, empty included,
     * gives false.
     */
    private companion object FreeTypingFlagMapper : (String) -> Boolean {
        override fun invoke(value: String) = value.toBoolean()
    }

    override fun execute(params: Pair<UserCart, String>): aw0.b_2 {
        val freeTypingFlag = pw0.s_2(
            configurationRepository.value("feature.address.freetyping.disabled").o("")
        ) { value: String -> FreeTypingFlagMapper(value) }
        // The flag is read before the cart call so the error handler can use it.
        return pw0.k_2(freeTypingFlag) { isFreeTypingDisabled: Boolean ->
            val selection = checkoutRepository.setPickupStore(params.first, params.second)
                .b(timeSlotDeliveryTypeStateRepository.fetchSelection(params.second))
            // The lift-and-floor error becomes a FlaggedException that is true when free typing is
            // allowed; other errors go through mapCartError.
            kw0.q_2(selection) { error: Throwable ->
                if (error is ApiException && error.reasonCode == "liftAndFloorNeedToBeSpecified") {
                    aw0.b_2.i(AppException.FlaggedException("", !isFreeTypingDisabled))
                } else {
                    aw0.b_2.i(mapCartError(error))
                }
            }
        }
    }
}
