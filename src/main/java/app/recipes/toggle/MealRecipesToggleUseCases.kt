/*
 * Bundles the guest-status use case and the recipes toggle observer into one injectable holder
 * that adds no logic of its own.
 */
package app.recipes.toggle

import domain.auth.GuestStatusUseCase
import javax.inject.Inject
import synomex.interactor.LoginStateObserver

class MealRecipesToggleUseCases @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getMealRecipesToggleValueUseCase: LoginStateObserver
) {

}
