package mivetro

import aw0.x_2
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse

/**
 * Holds no state, so the shared INSTANCE serves every call.
 */
class ThrowableToFailure : (Throwable) -> x_2<MiveTroResponse> {
    override fun invoke(t: Throwable): x_2<MiveTroResponse> = x_2.i(t)

    companion object {
        val INSTANCE: ThrowableToFailure = ThrowableToFailure()
    }
}
