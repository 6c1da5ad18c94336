/*
 * Implements KeyValueStorage over SecurePreferences, with one in-memory map per value type in
 * front of it. Typed setters go through the SecurePreferences editor. String writes, removals and
 * clear reach the raw preferences directly, storing each non-excluded key as KeyHasher's hash with
 * a cipher-encrypted value. The typed getters and getValue answer from their cache first and, on a
 * miss, read through SecurePreferences and remember what they return. Writes update or evict the
 * matching cache entry whether or not the commit succeeded, so the cache can hold a value the disk
 * lacks.
 */
package app.storage

import securestorage.KeyHasher
import securestorage.SecurePreferences

// Keeps in-memory caches in front of the encrypted preferences.
class KeyValueStorageImpl(private val sharedPreferences: SecurePreferences) : KeyValueStorage {

    /**
     * Caches are keyed by the plain key. Only remove, removeAll, clearValue and clear evict entries.
     */
    private val stringCache = HashMap<String, String?>()
    /**
     * As with the int and boolean maps, a miss caches whatever the getter returns, the caller's
     * default included.
     */
    private val longCache = HashMap<String, Long>()
    private val intCache = HashMap<String, Int>()
    private val booleanCache = HashMap<String, Boolean>()

    override fun getString(key: String, defaultValue: String): String? {
        // A cached null counts as a miss. A value found in preferences is returned without being
        // cached; only when that read gives null is the default returned and cached.
        return stringCache[key]
            ?: sharedPreferences.getString(key, defaultValue)
            ?: defaultValue.also { stringCache[key] = it }
    }

    override fun setBoolean(key: String, value: Boolean): Boolean {
        // Goes through SecurePreferences' own Editor and commits its delegate synchronously; that
        // commit result is returned.
        return sharedPreferences.Editor().run {
            putBoolean(key, value)
            delegate.commit()
        }.also {
            // Runs even when the commit returned false.
            booleanCache[key] = value
        }
    }

    /**
     * All entries share one editor and one commit, so the return value covers the whole batch.
     */
    override fun putAll(map: Map<String, String>): Boolean {
        val preferences = sharedPreferences.preferences
        val editor = preferences.edit()
        map.forEach { entry ->
            if (!sharedPreferences.isExcluded(entry.key)) {
                try {
                    // If hashing or encryption throws, that entry is silently skipped on disk and
                    // the remaining entries are still written.
                    val hash = KeyHasher.hash(entry.key)
                    val hashedValue = sharedPreferences.cipher.encrypt(entry.value)
                    editor.putString(hash, hashedValue)
                } catch (e: Exception) {
                }
            }
            stringCache[entry.key] = entry.value
        }
        return editor.commit()
    }

    override fun clear() {
        val preferences = sharedPreferences.preferences
        val editor = preferences.edit()
        // Walks every raw stored entry; VERSION and keys SecurePreferences reports as reserved
        // survive, everything else goes in one commit.
        preferences.all.forEach { entry ->
            if (entry.key != "VERSION" && !sharedPreferences.isReserved(entry.key)) {
                editor.remove(entry.key)
            }
        }
        // Caches are emptied before the commit, and the commit result is discarded, so clear
        // reports no failure.
        stringCache.clear()
        longCache.clear()
        intCache.clear()
        booleanCache.clear()
        editor.commit()
    }

    /**
     * Reads SecurePreferences every time and never touches stringCache, so it reflects disk even
     * when the cache differs; it is the class's only synchronized member.
     */
    @Synchronized
    override fun getStringOrNull(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Example: on an unset key, getBoolean(k, false) caches false, and a later getBoolean(k,
        // true) also returns false until the key is set, removed or cleared.
        return booleanCache[key]
            ?: sharedPreferences.getBoolean(key, defaultValue).also {
                booleanCache[key] = it
            }
    }

    /**
     * Same write path as setBoolean, with the value before the key.
     */
    override fun setLong(long: Long, key: String): Boolean {
        return sharedPreferences.Editor().run {
            putLong(key, long)
            delegate.commit()
        }.also {
            longCache[key] = long
        }
    }

    override fun setInt(int: Int, key: String): Boolean {
        return sharedPreferences.Editor().run {
            putInt(key, int)
            delegate.commit()
        }.also {
            intCache[key] = int
        }
    }

    override fun getValue(key: String): String? {
        // Unlike getString, a null result is cached too, but a cached null is a miss, so an unset
        // key is reread on each call.
        return stringCache[key]
            ?: sharedPreferences.getString(key, null).also {
                stringCache[key] = it
            }
    }

    override fun getLong(defaultValue: Long, key: String): Long {
        return longCache[key]
            ?: sharedPreferences.getLong(key, defaultValue).also {
                longCache[key] = it
            }
    }

    /**
     * Commits synchronously and returns the commit result; a null value is handed to the cipher as
     * is.
     */
    override fun setString(key: String, value: String?): Boolean {
        val preferences = sharedPreferences.preferences
        val editor = preferences.edit()
        // For an excluded key nothing is put, yet the empty editor still commits and the cache
        // still takes the value.
        if (!sharedPreferences.isExcluded(key)) {
            try {
                val hash = KeyHasher.hash(key)
                val hashedValue = sharedPreferences.cipher.encrypt(value)
                editor.putString(hash, hashedValue)
            } catch (e: Exception) {
            }
        }
        return editor.commit().also {
            stringCache[key] = value
        }
    }

    /**
     * Memory only: getString and getValue will return these entries, but nothing reaches
     * preferences.
     */
    override fun cacheAll(map: Map<String, String>) {
        map.forEach { entry ->
            stringCache[entry.key] = entry.value
        }
    }

    /**
     * One editor and one commit for all keys; every key is evicted from all four caches, excluded
     * keys included.
     */
    override fun removeAll(vararg key: String): Boolean {
        val editor = sharedPreferences.preferences.edit()
        key.forEach { key ->
            if (!sharedPreferences.isExcluded(key)) {
                try {
                    editor.remove(KeyHasher.hash(key))
                } catch (ignored: Exception) {
                }
            }
            stringCache.remove(key)
            intCache.remove(key)
            longCache.remove(key)
            booleanCache.remove(key)
        }
        return editor.commit()
    }

    override fun getInt(defaultValue: Int, key: String): Int {
        return intCache[key]
            ?: sharedPreferences.getInt(key, defaultValue).also {
                intCache[key] = it
            }
    }

    /**
     * Only the string cache is evicted, so a value cached by getInt, getLong or getBoolean under
     * this key survives.
     */
    override fun clearValue(key: String): Boolean {
        val target = sharedPreferences.preferences.edit()
        if (!sharedPreferences.isExcluded(key)) {
            try {
                val hashedKey = KeyHasher.hash(key)
                // Writes an encrypted null under the key instead of removing it; the string
                // cache entry is evicted below.
                val encryptValue = sharedPreferences.cipher.encrypt(null)
                target.putString(hashedKey, encryptValue)
            } catch (e: Exception) {
            }
        }
        return target.commit().also {
            stringCache.remove(key)
        }
    }

    /**
     * Uses apply, so the disk write finishes in the background and nothing is returned; the cache
     * takes the value at once.
     */
    override fun setValue(key: String, value: String) {
        val preferences = sharedPreferences.preferences
        val editor = preferences.edit()
        if (!sharedPreferences.isExcluded(key)) {
            try {
                val hash = KeyHasher.hash(key)
                val hashedValue = sharedPreferences.cipher.encrypt(value)
                editor.putString(hash, hashedValue)
            } catch (e: Exception) {
            }
        }
        editor.apply()
        stringCache[key] = value
    }

    /**
     * Only presence is tested; the stored value is never read.
     */
    override fun isPromotionSubscribed(): Boolean {
        return sharedPreferences.contains("be.dralera.core.module.promotion_subscribe")
    }

    /**
     * Same as removeAll for one key: the hashed entry is removed and all four caches are evicted
     * whatever the commit returns.
     */
    override fun remove(key: String): Boolean {
        val editor = sharedPreferences.preferences.edit()
        if (!sharedPreferences.isExcluded(key)) {
            try {
                editor.remove(KeyHasher.hash(key))
            } catch (ignored: Exception) {
            }
        }
        return editor.commit().also {
            stringCache.remove(key)
            intCache.remove(key)
            longCache.remove(key)
            booleanCache.remove(key)
        }
    }
}
