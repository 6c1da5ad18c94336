package app.cart5

import app.address.error.AppException
import aw0.b_2

object ErrorToResultMapper : Function1<Throwable, b_2> {
    /**
     * Every throwable, whatever its type, is wrapped as DeliveryServiceException.
     */
    override fun invoke(error: Throwable): b_2 {
        return b_2.i(
            AppException.DeliveryServiceException(error)
        )
    }
}
