package app.di.providers3

import app.ui.textfield.accessLabel
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

internal class LoginStateRequest(private val viewModel: AppStartupController) : (Boolean) -> Single<FullUserData> {
    /**
     * The first argument is always 0 (network). Only the customer label varies with login state.
     */
    override fun invoke(isLogin: Boolean): Single<FullUserData> =
        viewModel.userInfoRepository.getFullUserInfo(0, isLogin.accessLabel())
}
