package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleUtils {

    /**
     * Reads a Parcelable argument with the typed lookup on Android 13 and later, and with the
     * untyped lookup plus a class check before that. A missing key or a value of another class
     * gives null.
     */
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
        }
}
