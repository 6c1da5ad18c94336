package app.di.providers3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class PublishIbizaFlag(private val viewModel: AppStartupController) : (Boolean) -> Single<Boolean> {
    /**
     * StartupTask runs first. The flag is re-emitted only if that task completes without error.
     */
    override fun invoke(it: Boolean): Single<Boolean> =
        Completable.fromAction(StartupTask(viewModel, 1)).andThen(Single.just(it))
}
