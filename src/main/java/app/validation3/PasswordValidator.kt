/*
 * Regex checks on a password: fullMatch needs the whole string to match, containsMatch any
 * substring, a null candidate gives false, and the pattern compiles on every call.
 */
package app.validation3

import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    fun fullMatch(passwordCandidate: String?, regex: String): Boolean
            = passwordCandidate?.let { regex.toPattern().matcher(it).matches() } ?: false

    fun containsMatch(passwordCandidate: String?, regex: String): Boolean
            = passwordCandidate?.let { regex.toPattern().matcher(it).find() } ?: false
}
