/*
 * A do-nothing function object, the dialog's default negative action.
 */
package app.recipes.navigation

internal object NoOpCallback : () -> Unit {
	override fun invoke() = Unit
}
