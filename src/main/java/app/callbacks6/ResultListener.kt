/*
 * Callback contract for handing one string result to a listener.
 */
package app.callbacks6

interface ResultListener {
    fun onResult(result: String)
}
