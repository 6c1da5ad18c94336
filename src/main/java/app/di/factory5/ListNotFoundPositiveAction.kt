/*
 * No-op click callback, used as the positive action of the list-not-found dialog.
 */
package app.di.factory5

object ListNotFoundPositiveAction : () -> Unit {
    override fun invoke() = Unit
}
