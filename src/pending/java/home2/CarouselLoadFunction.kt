/*
 * When enabled, loads loyalty data into a triple through LoyaltyToStateMapper and
 * LoyaltyFlowFunction; when disabled, it returns Triple(1, null, null) without loading.
 */
package home2

import app.misc.resolve
import io.reactivex.Single

internal class CarouselLoadFunction(
    private val param1: HomeViewModel
) : (Boolean) -> Single<Triple<Int, StoragePickerItem?, Boolean?>>
{
    override fun invoke(param: Boolean): Single<Triple<Int, StoragePickerItem?, Boolean?>> = if (param) {
        // onErrorReturn sits last, so FallbackOnErrorHandler replaces an error from any of these
        // steps.
        param1.getLoyaltyUseCase.resolve()
            .map(LoyaltyToStateMapper)
            .flatMap(LoyaltyFlowFunction(param1))
            .onErrorReturn(FallbackOnErrorHandler(param1))
    } else {
        Single.just(Triple(1, null, null))
    }
}
