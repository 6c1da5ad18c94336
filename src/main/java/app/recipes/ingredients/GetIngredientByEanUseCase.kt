package app.recipes.ingredients

import app.recipes.model2.ScanningIngredient
import app.ui.textfield.accessLabel
import be.dralera.feature.synomex.synomex_data.sources.remote.RecipesApi
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import synomex.interactor2.LoginStateChecker

/**
 * Looks up the recipe ingredient behind a scanned barcode. A product the backend knows no
 * ingredient for comes back with an empty name, which the scanner reports as not found.
 */
class GetIngredientByEanUseCase @Inject constructor(
    private val checkLoginStateUseCase: LoginStateChecker,
    private val api: RecipesApi,
) {
    suspend fun getIngredientByEan(ean: String): ScanningIngredient {
        // The customer path segment is "current" for a logged-in user, as for the other recipe
        // calls; login is read on every lookup.
        val response = api.getIngredientName(checkLoginStateUseCase.isLoggedIn().accessLabel(), ean).await()
        return ScanningIngredient(
            response.id.orEmpty(),
            response.name.orEmpty(),
            response.defaultImage.orEmpty()
        )
    }
}
