/*
 * A do-nothing function object, the dialog's default positive action.
 */
package app.recipes.navigation

internal object NoOpAction : () -> Unit {
	override fun invoke() = Unit
}
