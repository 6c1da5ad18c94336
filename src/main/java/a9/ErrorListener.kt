/*
 * Callback contract: receive an error and report whether it is recoverable.
 */
package a9

interface ErrorListener {

    fun onError(t: Throwable)

    fun isRecoverable(t: Throwable): Boolean

}
