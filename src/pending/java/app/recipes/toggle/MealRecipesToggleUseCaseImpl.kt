package app.recipes.toggle

import app.synomex.SynoMexSettings
import javax.inject.Inject
import synomex.interactor.LoginStateObserver
import synomex.interactor.LoginStateQuery

class MealRecipesToggleUseCaseImpl @Inject constructor(
    private val repository: SynoMexSettings
) : LoginStateObserver {

    override fun observe(toggle: LoginStateQuery) =
        when (toggle) {
            LoginStateQuery ->
                repository.isMealRecipesSettings
        }
}
