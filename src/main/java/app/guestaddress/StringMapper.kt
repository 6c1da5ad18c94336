/*
 * Returns its string argument unchanged, null included, as Any?.
 */
package app.guestaddress

object StringMapper: (String?) -> Any? {
    override fun invoke(it: String?) = it
}
