/*
 * Turns a cart summary and the liquid-volume feature setting into a Completable. It fails with a
 * MaximumLiquidVolumeReachedException that carries the localized dialog message and title when the
 * feature is on and the cart no longer reports its maximum liquid volume as not reached. In every
 * other case it completes.
 */
package app.checkout3

import cart.CartDetails
import be.dralera.my.R
import io.reactivex.Completable
import app.address.error.AppException.MaximumLiquidVolumeReachedException

class LiquidVolumeErrorFunction(private val useCase: LiquidVolumeLimitUseCase) :
    (Pair<CartDetails, Boolean>) -> Completable {
    override fun invoke(pair: Pair<CartDetails, Boolean>): Completable {
        val cartDetails = pair.first
        val isMaximumLiquidVolumeEnabled = pair.second

        return when {
            (isMaximumLiquidVolumeEnabled && !cartDetails.isMaximumLiquidVolumeNotReached) -> {
                Completable.error(
                    MaximumLiquidVolumeReachedException(
                        useCase.stringRepository.getString(R.string.cart_liquid_volume_limit_exceeded_error_dialog_message),
                        useCase.stringRepository.getString(R.string.cart_liquid_volume_limit_exceeded_error_dialog_title)
                    )
                )
            }
            else -> Completable.complete()
        }
    }
}
