package synomex.interactor

import app.recipes.model2.Favourites
import javax.inject.Inject
import recipes.RecipeRepository
import synomex.interactor2.LoginStateChecker

class LoginGatedRepositoryHolder @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val repository: RecipeRepository
) {
    /**
     * Favourites exist only for a logged-in customer; a guest gets an empty page without a call.
     */
    suspend fun loadFavourites(page: Int): Favourites =
        if (checkLoginStateUseCase.isLoggedIn()) {
            repository.loadFavourites(page)
        } else {
            Favourites(emptyList(), currentPage = page, totalPages = 0, totalRecipes = 0)
        }
}
