package home2

import app.binding.combine.OptionalValue
import io.reactivex.Single

/**
 * For a logged-in user, loads the full user info from the backend; a guest gets an empty value
 * without a request.
 */
class LoginStateMapper(private val viewModel: HomeViewModel) : (Boolean) -> Single<OptionalValue<Any>> {
    override fun invoke(isLoggedIn: Boolean): Single<OptionalValue<Any>> =
        if (isLoggedIn) {
            viewModel.userInfoRepository.getFullUserInfo(0).map { OptionalValue<Any>(it) }
        } else {
            Single.just(OptionalValue(null))
        }
}
