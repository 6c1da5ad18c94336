/*
 * Keeps a single Throwable in memory; each setError replaces the previous one, and clear sets it
 * back to null.
 */
package payment.checkout

class ErrorHolderImpl : ErrorHolder {

    private var throwable: Throwable? = null

    override fun clear() {
        throwable = null
    }

    override fun getError(): Throwable? {
        return throwable
    }

    override fun setError(thr: Throwable) {
        throwable = thr
    }
}
