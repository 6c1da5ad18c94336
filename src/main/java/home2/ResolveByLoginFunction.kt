/*
 * Fetches full user info for the given mode, passing a label derived from the login flag.
 */
package home2

import app.ui.textfield.accessLabel

class ResolveByLoginFunction(
    private val owner: HomeViewModel,
    private val mode: Int
) : (Boolean) -> Any {

    override fun invoke(isLogin: Boolean): Any {
        return owner.userInfoRepository
            .getFullUserInfo(mode, isLogin.accessLabel())
    }
}
