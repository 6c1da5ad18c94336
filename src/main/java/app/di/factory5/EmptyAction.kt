package app.di.factory5

/**
 * Shared no-op callback, used as the create dialog's cancel action.
 */
object EmptyAction : () -> Unit {

    override fun invoke() {
        // Nothing to do
    }
}
