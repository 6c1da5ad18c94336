/*
 * Store-opening and dialog actions, kept separate from any navigator implementation.
 */
package app.di.factory

interface StoreActions {
    fun openStore()

    fun showDialog()
}
