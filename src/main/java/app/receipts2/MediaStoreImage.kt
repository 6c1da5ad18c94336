package app.receipts2

import android.graphics.Bitmap

/**
 * A bitmap to store in the device's media store under an optional title.
 */
class MediaStoreImage(val bitmap: Bitmap, val title: String?) {
    /**
     * Two images are equal when they hold the same bitmap under the same title.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaStoreImage) return false
        return bitmap == other.bitmap && title == other.title
    }

    override fun hashCode(): Int {
        return 31 * bitmap.hashCode() + (title?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "MediaStoreImage(bitmap=$bitmap, title=$title)"
    }
}
