package userinfo

import app.user.UserInfoLoader

/**
 * Fails the user info run with the mapped error, so observers of loadUserInfoSubject receive it.
 */
class UserInfoConfigErrorHandler(private val loader: UserInfoLoader) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        loader.loadUserInfoSubject.onError(loader.errorMapper.map(error))
    }
}
