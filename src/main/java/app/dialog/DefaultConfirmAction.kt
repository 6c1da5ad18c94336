/*
 * A do-nothing action, the default for omitted dialog button handlers.
 */
package app.dialog

internal object DefaultConfirmAction : Function0<Unit> {
    override fun invoke() = Unit
}
