/*
 * Ignores the CustomerResult and zips the Ibiza and loyalty toggle with the history points
 * switcher state into a Pair through TogglePairCombiner.
 */
package home2

import customer.CustomerResult
import extensions.lazy
import io.reactivex.Single

class HomePageSignalsCombiner(private val viewModel: HomeViewModel): (CustomerResult) -> Single<Pair<Boolean, Boolean>> {
    override fun invoke(it: CustomerResult): Single<Pair<Boolean, Boolean>> = Single.zip(
        viewModel.getIbizaAndLoyaltyProgramToggleUseCase.lazy(),
        viewModel.getHistoryPointsSwitcherStateUseCase.lazy(),
        TogglePairCombiner()
    )
}
