// Stand-in for the Sydalio over-the-air localisation SDK, which no registry serves: told when an update of the texts has finished.
package com.sydalio.android

/**
 * Implemented by the application. The stand-in downloads no texts, so it never reports an update.
 */
interface SydalioCallback {
    fun onLocalizeFinished(success: Boolean)
}
