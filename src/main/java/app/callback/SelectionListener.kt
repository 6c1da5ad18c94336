/*
 * Single-method callback that reports a selected id, which may be null.
 */
package app.callback

fun interface SelectionListener {
    fun onSelected(id: String?)
}
