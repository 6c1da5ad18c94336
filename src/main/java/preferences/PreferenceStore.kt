/*
 * String key-value storage contract; reads may return null.
 */
package preferences

interface PreferenceStore {
    fun putValue(key: String?, value: String)
    fun getValue(key: String?): String?
}
