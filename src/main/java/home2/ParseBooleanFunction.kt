/*
 * Parses a string to Boolean. Only "true", in any letter case, gives true.
 */
package home2

import app.misc.MiscUtils

object ParseBooleanFunction : (String) -> Boolean {

    override operator fun invoke(isLoginString: String): Boolean = MiscUtils.isTrue(
        isLoginString.toBoolean()
    )
}
