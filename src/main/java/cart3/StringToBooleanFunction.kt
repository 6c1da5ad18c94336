/*
 * Parses a string with Kotlin's toBoolean, which yields true only for "true" in any case, then
 * passes the result to MiscUtils.isTrue.
 */
package cart3

import app.misc.MiscUtils

object StringToBooleanFunction : (String) -> Boolean? {
    override fun invoke(s: String): Boolean? {
        return MiscUtils.isTrue(s.toBoolean())
    }
}
