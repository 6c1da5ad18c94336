package app.di.providers3

import app.di.resolve
import app.navigation16.Home2
import io.reactivex.rxjava3.core.Single

internal class ResolveCartScreen(private val viewModel: AppStartupController) : (Pair<Boolean, Boolean>) -> Single<Any> {
    override fun invoke(flags: Pair<Boolean, Boolean>): Single<Any> {
        val (isShortcutsEnabled: Boolean, isCanaryModeEnabled: Boolean) = flags

        // Either flag alone leads straight to Home2. The user repository is consulted only when
        // both are false.
        return if (isShortcutsEnabled || isCanaryModeEnabled) Single.just(Home2())
        else resolve<Single<Any>>(viewModel.userInfoRepository)
    }
}
