package app.di.factory5

/**
 * No-op positive action for the list-not-found dialog.
 */
object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
