package securestorage

import android.content.SharedPreferences

/**
 * Encrypted preferences: every key is stored hashed by [KeyHasher] and every value sealed by
 * [cipher]. Entries whose stored name starts with [reservedPrefix] belong to the store itself.
 * A value that cannot be read back (wrong key, damaged entry) counts as absent.
 */
class SecurePreferences(
    val preferences: SharedPreferences,
    val cipher: SecureLock,
    private val reservedPrefix: String
) {

    /** An empty key names nothing, so it is never written. */
    fun isExcluded(key: String): Boolean = key.isEmpty()

    /** Takes a stored (already hashed) entry name. */
    fun isReserved(storedKey: String): Boolean = storedKey.startsWith(reservedPrefix)

    fun contains(key: String): Boolean = preferences.contains(KeyHasher.hash(key))

    fun getString(key: String, defaultValue: String?): String? = read(key) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        read(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = read(key)?.toLongOrNull() ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = read(key)?.toIntOrNull() ?: defaultValue

    private fun read(key: String): String? {
        val stored = preferences.getString(KeyHasher.hash(key), null) ?: return null
        return try {
            cipher.decrypt(stored)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Writes typed values as sealed text under the hashed key. Nothing is saved until the caller
     * commits or applies [delegate].
     */
    inner class Editor {
        val delegate: SharedPreferences.Editor = preferences.edit()

        fun putBoolean(key: String, value: Boolean): Editor = put(key, value.toString())

        fun putLong(key: String, value: Long): Editor = put(key, value.toString())

        fun putInt(key: String, value: Int): Editor = put(key, value.toString())

        private fun put(key: String, value: String): Editor {
            if (!isExcluded(key)) {
                delegate.putString(KeyHasher.hash(key), cipher.encrypt(value))
            }
            return this
        }
    }
}
