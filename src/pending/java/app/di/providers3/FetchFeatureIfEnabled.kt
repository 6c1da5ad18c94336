package app.di.providers3

import app.di.resolve
import io.reactivex.rxjava3.core.Single

internal class FetchFeatureIfEnabled(private val viewModel: AppStartupController) : (Boolean) -> Any {
    /**
     * With the feature off, emits -1 instead of the logged-in user result.
     */
    override fun invoke(isFeatureTurnedOn: Boolean) =
        if (isFeatureTurnedOn) resolve<Single<Any>>(viewModel.loggedInUserRepository)
            .flatMap(LoggedInUserMapper(viewModel))
        else Single.just(-1)
}
