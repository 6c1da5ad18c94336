/*
 * Contract for holding one Throwable that can be read, replaced or cleared.
 */
package payment.checkout

interface ErrorHolder {
    fun clear()

    fun getError(): Throwable?

    fun setError(thr: Throwable)
}
