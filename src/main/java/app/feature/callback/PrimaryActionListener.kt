/*
 * Single-method callback for a primary action; callers can pass a lambda.
 */
package app.feature.callback

fun interface PrimaryActionListener {
    fun onPrimaryAction()
}
