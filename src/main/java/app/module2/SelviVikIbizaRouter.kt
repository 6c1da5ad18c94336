/*
 * Chooses how personal offers load. When the flag is true, a PERSONAL_OFFERS benefit check decides
 * through ActivateAllIfCheckedFunction; otherwise offers load directly from the cart state.
 */
package app.module2

import io.reactivex.Single

class SelviVikIbizaRouter(
    val dependencies: SelviVikUseCases
) : Function1<Boolean, Single<*>> {

    override fun invoke(isIbiza: Boolean): Single<*> {
        return if (isIbiza) {
            val observable = dependencies.loyaltyBenefitChecker.checkAvailability(
                benefit = "PERSONAL_OFFERS"
            )
            // A false availability result becomes a poOptIsNotChecked error instead of offers.
            observable.flatMap(ActivateAllIfCheckedFunction(dependencies))
        } else dependencies.userCartHelper.observeCartState()
            .flatMap(SelviVikExecuteReference(dependencies.getSelviVikUseCase))
    }
}
