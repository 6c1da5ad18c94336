/*
 * Receives ForegroundTracker's notices when the app moves to foreground or background.
 */
package app.lifecycle

interface AppStateListener {

    fun onForeground()

    fun onBackground()
}
