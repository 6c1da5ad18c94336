package app.receipts2

class MediaStoreImage {
    /**
     * Holds no state, so any two instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaStoreImage) return false
        return true
    }

    // No fields to hash; hashing is not supported.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "MediaStoreImage(bitmap=null, title=null)"
    }
}
