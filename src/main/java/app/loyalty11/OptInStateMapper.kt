/*
 * Maps opted-in to 0 and not opted-in to 2.
 */
package app.loyalty11

object OptInStateMapper : (Boolean) -> Int {
    override fun invoke(isOpted: Boolean): Int {
        return if (isOpted) 0 else 2
    }
}
