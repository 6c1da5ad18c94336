package app.cart3

import be.dralera.core.model.dto.cart.FetchState

class FetchFailureHandler(
    val errorHandler: zw0.a_2<Boolean>,
    val fetchCartRequestProcessor: FetchCartProcessor,
) : (Long, Throwable) -> Unit {

    /**
     * Neither argument is read; each failure signals true, then sets Processing.
     */
    override fun invoke(t1: Long, t2: Throwable) {
        errorHandler.e(true)
        fetchCartRequestProcessor.fetchStateStore.e(FetchState.Processing)
    }
}
