package app.presenters

import app.velsario.FunctionConsumer
import app.data2.ErrorMapper
import javax.inject.Inject
import app.loyalty.CallbackAdapter
import app.loyalty.onboarding.FunctionAdapter
import pw0.v_2

/**
 * Each call wraps the remote result in v_2, adding a callback that maps any throwable through
 * errorHandler with a null second argument and passes the result to aw0.x_2.i.
 */
class NutriScoreRepositoryImpl @Inject constructor(
        private val remoteRepository: NutriScoreRepository.NutriScoreRemoteApi,
        private val errorHandler: ErrorMapper
) : NutriScoreRepository {
    override fun loadProductsByScore(score: String, period: String): v_2<*> {
        return v_2(remoteRepository.loadProductsByScore(score, period),
                FunctionConsumer(10) {
                    aw0.x_2.i(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadBanner(cartId: String): v_2<*> {
        return v_2(remoteRepository.loadBanner(cartId),
                FunctionConsumer(9) {
                    aw0.x_2.i(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadProductsByCode(code: String): v_2<*> {
        return v_2(remoteRepository.loadProductsByCode(code),
                FunctionAdapter(9) {
                    aw0.x_2.i(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadProfile(): v_2<*> {
        return v_2(remoteRepository.loadProfile(),
                FunctionAdapter(8) {
                    aw0.x_2.i(errorHandler.mapThrowable(it, null))
                })
    }

    override fun loadLastMonthScore(): v_2<*> {
        return v_2(remoteRepository.loadLastMonthScore(),
                CallbackAdapter(4) {
                    aw0.x_2.i(errorHandler.mapThrowable(it, null))
                })
    }
}
