package securestorage

import android.util.Base64
import java.security.MessageDigest

/**
 * Preference keys are stored as their SHA-256 digest, so the file does not show which keys the
 * app keeps.
 */
object KeyHasher {

    @JvmStatic
    fun hash(key: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }
}
