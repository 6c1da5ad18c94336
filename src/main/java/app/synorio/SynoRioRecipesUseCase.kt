package app.synorio

import be.dralera.data.synorio.repository.SynoRioRepository
import synomex.interactor.SearchRecipesByRecipeIdsUseCase
import synomex.interactor2.AppLanguageProvider
import synomex.interactor2.LoginStateChecker
import javax.inject.Inject

/**
 * Groups what the SynoRio recipe carousels load with: the SynoRio content, the login state, the
 * app language and the recipe search by recipe ids. SwitchingProvider builds it in its slot 20;
 * no caller reads more than the instance.
 */
class SynoRioRecipesUseCase @Inject constructor(
    val synoRioRepository: SynoRioRepository,
    val loginStateChecker: LoginStateChecker,
    val appLanguageProvider: AppLanguageProvider,
    val searchRecipesByRecipeIdsUseCase: SearchRecipesByRecipeIdsUseCase
)
