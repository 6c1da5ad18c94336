/*
 * Declares one accessor that supplies the platform Vibrator to callers.
 */
package app.di.components

import android.os.Vibrator

interface VibratorProvider {
    fun getVibrator(): Vibrator
}
