package securestorage

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * Holds the app's encrypted preference store. [createStore] opens (or first sets up) the
 * preference file and must run before [getStore].
 */
object SecureStore {

    @Volatile
    private var store: SecurePreferences? = null

    /**
     * The key is derived from [seed] and a random salt kept in the file under "[keyPrefix].salt",
     * made on first use. A "VERSION" entry records the storage format. Calling it again replaces
     * the held store.
     */
    @JvmStatic
    @Synchronized
    fun createStore(context: Context, fileName: String, keyPrefix: String, seed: ByteArray, lock: SecureLock) {
        val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val saltKey = "$keyPrefix.salt"
        val salt = preferences.getString(saltKey, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(SALT_BYTES).also { newSalt ->
                SecureRandom().nextBytes(newSalt)
                preferences.edit()
                    .putString(saltKey, Base64.encodeToString(newSalt, Base64.NO_WRAP))
                    .putInt(VERSION_KEY, VERSION)
                    .commit()
            }
        lock.unlock(seed, salt)
        store = SecurePreferences(preferences, lock, keyPrefix)
    }

    @JvmStatic
    fun getStore(): SecurePreferences = checkNotNull(store) { "SecureStore.createStore was not called" }

    private const val VERSION_KEY = "VERSION"
    private const val VERSION = 1
    private const val SALT_BYTES = 16
}
