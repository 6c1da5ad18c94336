package app.di.providers3

import cart.factory.ListUtils

internal class LoginStateRequest(private val viewModel: AppStartupController) : (Boolean) -> Any {
    /**
     * The first argument is always 0. Only the list varies with login state.
     */
    override fun invoke(isLogin: Boolean) =
        viewModel.userRepository.fetch(0, ListUtils.forLoginState(isLogin))
}
