package app.cart3

import app.checkout2.UseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class FetchCartRequest @Inject constructor(private val fetchCartRequestProcessor: FetchCartProcessor) :
        UseCase<Flowable<FetchCartResponse>, Nothing?> {

    override fun execute(parameters: Nothing?): Flowable<FetchCartResponse> {
        // LATEST drops intermediate updates when the subscriber lags and keeps only the newest
        // state.
        return fetchCartRequestProcessor.cartUpdateState.toFlowable(BackpressureStrategy.LATEST)
    }
}
