/*
 * Handles errors for a Single. An UnknownApiException is replaced by the owner's boost error use
 * case result, mapped with the retry action. Any other error is emitted again unchanged.
 */
package home2

import app.address.error.UnknownApiException
import io.reactivex.Single
import providers.Providers

class RetryOnErrorFunction(
    private val owner: HomeViewModel,
    private val retryAction: HomeViewModel.BoostConnectParam
) : (Throwable) -> Single<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Throwable): Single<Any> =
        if (error is UnknownApiException) {
            (Providers.get(owner.getHomeBoostInfoErrorUseCase) as Single<Any>)
                .map(RetryResultFunction(owner, retryAction))
        } else {
            Single.error(error)
        }

}
