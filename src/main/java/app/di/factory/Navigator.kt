/*
 * Store-independent back and close actions that implementations map onto a router.
 */
package app.di.factory

interface Navigator {
    fun navigateBack()

    fun close()
}
