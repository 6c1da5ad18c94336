/*
 * Lifecycle contract with one start callback and one stop callback.
 */
package app.home.rows

interface LifecycleCallbacks {

    fun onStart()

    fun onStop()

}
