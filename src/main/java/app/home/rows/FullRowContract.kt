/*
 * Extends RowContract with start, stop and resume lifecycle callbacks.
 */
package app.home.rows

interface FullRowContract : RowContract {

    fun onStart()
    fun onStop()
    fun onResume()

}
