package app.checkout.compose

import androidx.compose.ui.Modifier

/**
 * Returns `true` if the Compose UI [Modifier] class can be loaded.
 */
internal fun isComposeAvailable(): Boolean {
    // runCatching catches any Throwable, so a failure to load Modifier yields false.
    return runCatching { Modifier }.isSuccess
}
