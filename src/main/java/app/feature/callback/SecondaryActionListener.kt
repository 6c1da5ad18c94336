/*
 * Single-method callback for a secondary action; callers can pass a lambda.
 */
package app.feature.callback

fun interface SecondaryActionListener {
    fun onSecondaryAction()
}
