/*
 * Wraps AccountInteractor's menu use case as a function over the optional user data, so
 * loadUserInfo can hand it straight to flatMap.
 */
package app.account.menu

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import io.reactivex.Single

class GetAccountMenuInvoker(private val interactor: AccountInteractor) : Function1<OptionalValue<FullUserData>, Single<List<MyAccountMenuItem>>> {
    override operator fun invoke(it : OptionalValue<FullUserData>): Single<List<MyAccountMenuItem>> =
        interactor.getAccountMenuUseCase.execute(it)
}
