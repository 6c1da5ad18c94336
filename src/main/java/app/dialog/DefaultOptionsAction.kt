/*
 * A do-nothing action, the default negative handler for options dialogs.
 */
package app.dialog

internal object DefaultOptionsAction : Function0<Unit> {
    override fun invoke() = Unit
}
