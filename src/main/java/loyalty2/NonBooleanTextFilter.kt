/*
 * Negates MiscUtils.isTrueOrNull of the parsed text; Kotlin's String.toBoolean is true only for
 * "true", ignoring case.
 */
package loyalty2

import app.misc.MiscUtils

object NonBooleanTextFilter : Function1<String, Boolean> {
   override fun invoke(it: String): Boolean {
      return !MiscUtils.isTrueOrNull(it.toBoolean())
   }
}
