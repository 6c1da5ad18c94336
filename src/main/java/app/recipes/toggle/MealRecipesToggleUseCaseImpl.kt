package app.recipes.toggle

import app.synomex.SynoMexToggleMapper
import be.dralera.my.R
import io.reactivex.Single
import app.synomex.SynoMexSettings
import javax.inject.Inject
import synomex.interactor.LoginStateObserver
import synomex.interactor.LoginStateQuery

class MealRecipesToggleUseCaseImpl @Inject constructor(
    private val repository: SynoMexSettings
) : LoginStateObserver {

    // The built-in resource switch is read when subscribed; only when it is on is the remote
    // setting consulted.
    override fun observe(toggle: LoginStateQuery): Single<Boolean> =
        when (toggle) {
            // LoginStateQuery is an object, so this branch takes every call.
            else ->
                Single.fromCallable { repository.featureSwitcherRepository.getBoolean(R.bool.is_meal_recipes_enabled) }
                    .flatMap { SynoMexToggleMapper(repository).invoke(it) }
        }
}
