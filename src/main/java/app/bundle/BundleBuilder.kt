package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf as androidxBundleOf

/**
 * Builds fragment arguments from key-value pairs. Values keep their own type in the bundle
 * (Int, String, Parcelable, ...); a null value is stored as null under its key.
 */
object BundleBuilder {
    fun build(vararg pairs: Pair<String, Any?>): Bundle = androidxBundleOf(*pairs)

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidxBundleOf(*pairs)
}
