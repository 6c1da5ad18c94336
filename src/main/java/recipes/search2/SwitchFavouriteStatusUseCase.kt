/*
 * Bundles the login check and the favourite toggle that SwitchFavouriteStatusUseCaseCoroutine
 * uses, in that order.
 */
package recipes.search2

import javax.inject.Inject
import synomex.interactor.FavouriteToggleUseCase
import synomex.interactor2.LoginStateChecker

class SwitchFavouriteStatusUseCase @Inject constructor (
    val checkLoginStateUseCase: LoginStateChecker,
    val favouriteToggleUseCase: FavouriteToggleUseCase
)
