/*
 * Wraps each remote score call so that a failure is replaced by a Single.error holding
 * errorHandler's mapped throwable, while a success passes through unchanged. The remote Single is
 * built first and onErrorResumeNext is chained after it, so the mapping runs only when that source
 * signals an error. No state is shared between the methods beyond the two injected dependencies.
 */
package app.presenters

import app.velsario.FunctionConsumer
import app.data2.ErrorMapper
import javax.inject.Inject
import app.loyalty.CallbackAdapter
import app.loyalty.onboarding.FunctionAdapter
import io.reactivex.Single

/**
 * Each call wraps the remote result in onErrorResumeNext, adding a callback that maps any
 * throwable through errorHandler with a null second argument and passes the result to
 * Single.error.
 */
class NutriScoreRepositoryImpl @Inject constructor(
        private val remoteRepository: NutriScoreRepository.NutriScoreRemoteApi,
        private val errorHandler: ErrorMapper
) : NutriScoreRepository {
    override fun loadProductsByScore(score: String, period: String): Single<*> {
        return remoteRepository.loadProductsByScore(score, period).onErrorResumeNext {
                    Single.error(errorHandler.mapThrowable(it, null))
                }
    }

    override fun loadBanner(cartId: String): Single<*> {
        return remoteRepository.loadBanner(cartId).onErrorResumeNext {
                    Single.error(errorHandler.mapThrowable(it, null))
                }
    }

    override fun loadProductsByCode(code: String): Single<*> {
        // Here the error function goes through FunctionAdapter instead of being a bare lambda. The
        // lambda inside still maps the throwable and emits the result through Single.error.
        return remoteRepository.loadProductsByCode(code).onErrorResumeNext(FunctionAdapter(9) {
                    Single.error(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadProfile(): Single<*> {
        return remoteRepository.loadProfile().onErrorResumeNext(FunctionAdapter(8) {
                    Single.error(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadLastMonthScore(): Single<*> {
        // The cast to Single<Any> gives the wildcard Single a concrete type so onErrorResumeNext
        // can be chained. The cast is unchecked, so a success value of any type passes through.
        return (remoteRepository.loadLastMonthScore() as Single<Any>).onErrorResumeNext {
                    Single.error(errorHandler.mapThrowable(it, null))
                }
    }
}
