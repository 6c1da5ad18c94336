/*
 * Requests full user info with the login flag passed through accessLabel, and returns the
 * repository's result typed as Any.
 */
package home2

import app.ui.textfield.accessLabel

class LoginStatusPointsLoader constructor(private val pointsSource: ProfileCompletionUseCase) : (Boolean) -> Any {
    override fun invoke(isLogin: Boolean): Any {
        return pointsSource.userInfoRepository.getFullUserInfo(1, isLogin.accessLabel())
    }
}
