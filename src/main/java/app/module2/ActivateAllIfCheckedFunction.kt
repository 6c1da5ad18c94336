package app.module2

import app.address.error.AppException
import io.reactivex.Single

class ActivateAllIfCheckedFunction(
    val dependencies: SelviVikUseCases
) : Function1<Boolean, Single<*>> {

    /**
     * When constraint is false, fails with SelviVikException reason poOptIsNotChecked and
     * loads no offers. When true, loads offers for the current cart state.
     */
    override fun invoke(constraint: Boolean): Single<*> {
        return if (constraint) {
            dependencies.userCartHelper.observeCartState()
                .flatMap(UserCartActivationReference(dependencies.getSelviVikUseCase))
        } else {
            val reasonCode = "poOptIsNotChecked"
            Single.error<Any>(
                AppException.SelviVikException(
                    reasonCode = reasonCode
                )
            )
        }
    }
}
