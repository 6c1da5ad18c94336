package bundles

import android.os.Bundle
import android.os.Parcelable
import app.bundle.BundleUtils

/**
 * Reads a parcelable argument of the given class in the way each Android version supports; a
 * missing key or a value of another class gives null.
 */
fun <T : Parcelable> Bundle.safelyGetParcelable(key: String, clazz: Class<T>): T? =
    BundleUtils.getParcelableCompat(this, key, clazz)
