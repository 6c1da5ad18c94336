/*
 * Maps the login state to a fetch of the user's lists. A logged-in user gets getUserListsUseCase
 * with CachedParams(limit); otherwise the Single fails with WarningException.
 */
package rx

import app.address.error.AppException
import app.lists2.UserListsLoader
import io.reactivex.Single

internal class ListFetchMapper(
    private val useCases: ListsUseCases,
    private val limit: Int?
) : (Boolean) -> Single<*> {

    override fun invoke(isLoggedIn: Boolean): Single<*> =
        when {
            isLoggedIn -> useCases.getUserListsUseCase.execute(UserListsLoader.Params.CachedParams(limit))
            else -> Single.error<Any>(AppException.WarningException())
        }
}
