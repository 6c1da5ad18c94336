package app.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleUtils {

    /**
     * Reads a Parcelable argument with the typed lookup where the platform has it. A missing key
     * or a value of another class gives null.
     */
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz)
}
