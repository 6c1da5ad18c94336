/*
 * When the feature is on, checks the login state and maps it through LoggedInUserMapper; when it
 * is off, emits -1 without making any request.
 */
package app.di.providers3

import io.reactivex.Single

internal class FetchFeatureIfEnabled(private val viewModel: AppStartupController) : (Boolean) -> Single<Int> {
    override fun invoke(isFeatureTurnedOn: Boolean) =
        if (isFeatureTurnedOn) viewModel.checkLoginStateUseCase.execute(null)
            .flatMap(LoggedInUserMapper(viewModel))
        else Single.just(-1)
}
