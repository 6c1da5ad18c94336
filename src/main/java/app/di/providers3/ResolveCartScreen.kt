package app.di.providers3

import app.navigation16.Home2
import app.navigation16.LinkNavigation
import io.reactivex.Single

internal class ResolveCartScreen(private val viewModel: AppStartupController) : (Pair<Boolean, Boolean>) -> Single<LinkNavigation> {
    override fun invoke(flags: Pair<Boolean, Boolean>): Single<LinkNavigation> {
        val (isTransitionFlowSkipped: Boolean, isTransitionFlowFinished: Boolean) = flags

        // Either flag alone leads straight to Home2. The transition flow screen is looked up only
        // when both are false.
        return if (isTransitionFlowSkipped || isTransitionFlowFinished) Single.just<LinkNavigation>(Home2())
        else viewModel.getTransitionFlowScreenUseCase.execute(null) as Single<LinkNavigation>
    }
}
