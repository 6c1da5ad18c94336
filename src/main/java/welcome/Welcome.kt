/*
 * Immutable holder for one email address, compared by value.
 */
package welcome

data class Welcome (
    val email:String
)
