package app.storage

/**
 * setLong, setInt, getLong and getInt take the value before the key, unlike the other methods.
 */
interface KeyValueStorage {
    fun getString(key: String, defaultValue: String): String?
    fun setBoolean(key: String, value: Boolean): Boolean
    fun putAll(map: Map<String, String>): Boolean
    fun clear()
    fun getStringOrNull(key: String): String?
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun setLong(long: Long, key: String): Boolean
    fun setInt(int: Int, key: String): Boolean
    /**
     * Gives null when the key is absent; getString uses the default instead.
     */
    fun getValue(key: String): String?
    fun getLong(defaultValue: Long, key: String): Long
    fun setString(key: String, value: String?): Boolean
    fun cacheAll(map: Map<String, String>)
    fun removeAll(vararg key: String): Boolean
    fun getInt(defaultValue: Int, key: String): Int
    fun clearValue(key: String): Boolean
    fun setValue(key: String, value: String)
    fun isPromotionSubscribed(): Boolean
    fun remove(key: String): Boolean

    /** The guest-account flag that the auth cache stores on sign-in as a guest; false when unset. */
    fun getGuestMode(): Boolean = getBoolean("be.dralera.my.account_guest", false)

    /** The user's stored loyalty card number; empty when no card is stored. */
    fun getLoyaltyNumber(): String = getString("be.dralera.my.loyalty_number", "").orEmpty()
}
