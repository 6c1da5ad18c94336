/*
 * Supplies the non-null id that token requests may attach.
 */
package authorization

interface UniqueIdProvider {

    fun getUniqueId(): String
}
