/*
 * Maps a setting string to Boolean: only "true", in any letter case, gives true.
 */
package app.feature.location

object LocationFlagKeyMapper : (String) -> Boolean {

    override fun invoke(key: String): Boolean {
        return key.toBoolean()
    }
}
