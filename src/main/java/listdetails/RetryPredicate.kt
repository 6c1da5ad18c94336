package listdetails

import app.address.error.AppException

object RetryPredicate : (Int, Throwable) -> Boolean {
    /**
     * Retries only while p1 is below 2, and only for a missing cart.
     */
    override fun invoke(p1: Int, p2: Throwable): Boolean {
        //retry once if cart not found
        return p2 is AppException.CartNotFoundException && p1 < 2
    }
}
