/*
 * A do-nothing function object; ProfileCompletionNavigator uses it as its default exit callback.
 */
package app.navigation16

object NoOpClickAction : () -> Unit {
    override operator fun invoke() {}
}
