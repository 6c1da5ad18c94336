/*
 * Groups the login-state checker and favourite toggle use case that switchFavourite reads
 * together.
 */
package recipe

import javax.inject.Inject

import synomex.interactor.FavouriteToggleUseCase
import synomex.interactor2.LoginStateChecker

class FavouriteToggleDependencies @Inject constructor(
    val checkLoginStateUseCase: LoginStateChecker,
    val favouriteToggleUseCase: FavouriteToggleUseCase
)
