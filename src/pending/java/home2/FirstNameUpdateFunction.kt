/*
 * Builds HomeParams from the top CMS content params, taking every field from them except
 * firstName, which comes from the incoming string.
 */
package home2

import io.reactivex.Single
import io.reactivex.SingleSource

internal class FirstNameUpdateFunction(
    private val param1: HomeViewModel.TopCmsContentParams
) : (String) -> SingleSource<HomeParams> {
    /**
     * Single.just builds the HomeParams when invoke runs, not when the result is subscribed to.
     */
    override fun invoke(it: String) = Single.just(
        with(param1) {
            HomeParams(
                isIbiza = isIbiza,
                isLoggedIn = isLoggedIn,

                isLoyaltyEnabled = isLoyaltyEnabled,
                storage = storage,
                status = status,
                state = state,

                firstName = it,
                email = email,

                payWithPointsEnabled = payWithPointsEnabled
            )
        }
    )
}
