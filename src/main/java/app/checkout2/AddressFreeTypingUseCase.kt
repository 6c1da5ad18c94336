/*
 * Sets the pickup store on a cart and then fetches the selection for the same store id, after
 * first reading a configuration setting that decides how one server error is reported. The setting
 * string becomes a Boolean, and the error handler captures it. A lift-and-floor error becomes a
 * FlaggedException carrying the negated flag, and every other error goes through mapCartError.
 */
package app.checkout2

import app.address.error.ApiException
import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.cart3.ServerErrorTranslator
import checkout3.CheckoutService
import app.selection.SelectionRepository
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import javax.inject.Inject

class AddressFreeTypingUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService,
    private val timeSlotDeliveryTypeStateRepository: SelectionRepository,
    private val configurationRepository: ConfigurationRepository
) : ServerErrorTranslator<Completable, Pair<UserCart, String>>() {
    private companion object FreeTypingFlagMapper : (String) -> Boolean {
        /**
         * toBoolean is true only for "true" in any letter case, so every other value maps to
         * false.
         */
        override fun invoke(value: String) = value.toBoolean()
    }

    override fun execute(params: Pair<UserCart, String>): Completable {
        val freeTypingFlag = configurationRepository.getSetting("feature.address.freetyping.disabled").toSingle("").map { value: String -> FreeTypingFlagMapper(value) }
        return freeTypingFlag.flatMapCompletable { isFreeTypingDisabled: Boolean ->
            val selection = checkoutRepository.setPickupStore(params.first, params.second)
                .andThen(timeSlotDeliveryTypeStateRepository.fetchSelection(params.second))
            selection.onErrorResumeNext { error: Throwable ->
                if (error is ApiException && error.reasonCode == "liftAndFloorNeedToBeSpecified") {
                    Completable.error(AppException.FlaggedException("", !isFreeTypingDisabled))
                } else {
                    Completable.error(mapCartError(error))
                }
            }
        }
    }
}
