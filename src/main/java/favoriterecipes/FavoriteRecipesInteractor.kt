/*
 * Bundles the favourites-loading and favourite-toggling use cases, so each continuation gets both
 * from one injected object.
 */
package favoriterecipes

import javax.inject.Inject
import synomex.interactor.FavouriteToggleUseCase
import synomex.interactor.LoginGatedRepositoryHolder

class FavoriteRecipesInteractor @Inject constructor(val getFavoriteRecipesUseCase: LoginGatedRepositoryHolder, val favoriteToggleUseCase: FavouriteToggleUseCase) {}
