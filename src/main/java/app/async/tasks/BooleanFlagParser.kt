/*
 * Maps a string to a Boolean flag; an empty string gives false without being parsed.
 */
package app.async.tasks

import app.misc.isTrue

object BooleanFlagParser : (String) -> Boolean {
    override fun invoke(str: String): Boolean {
        return str.isNotEmpty() && str.toBoolean().isTrue()
    }

}
