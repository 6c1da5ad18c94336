package app.loyalty

import io.reactivex.Single
import account.FullUserInfo

/*
Loads the account details when logged in and maps them to a type;
emits type 1 without data otherwise.
 */
class LoggedInBranch(private val dependencies: MoreMenuDependencies) : (Boolean) -> Single<Pair<Int, FullUserInfo?>> {
    override fun invoke(isLoggedIn: Boolean): Single<Pair<Int, FullUserInfo?>> {
        return when {
            // When logged out, nothing is loaded. The user info is null only for type 1, never for
            // types 2 or 3.
            !isLoggedIn -> Single.just(1 to null)
            else -> dependencies.getAccountDetailsUseCase.loadUserInfo(0)
                .map(UserTierMapper)
        }
    }
}
