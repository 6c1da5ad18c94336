package app.di.providers3

import io.reactivex.Completable
import io.reactivex.Single

internal class PublishIbizaFlag(private val viewModel: AppStartupController) : (Boolean) -> Single<Boolean> {
    /**
     * SwitchRunnable task 1, which records that the release happened, runs first. The flag is re-emitted only if that task completes without error.
     */
    override fun invoke(it: Boolean): Single<Boolean> =
        Completable.fromAction(SwitchRunnable(viewModel, 1)).andThen(Single.just(it))
}
