/*
 * Checks that PasswordValidator's fullMatch needs the whole input to match, containsMatch needs
 * only part of it, and null input matches neither.
 */
package app.validation3

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun fullMatchNeedsTheWholePasswordWhileContainsMatchNeedsAPart() {
        assertTrue(validator.fullMatch("Secret123", "[A-Za-z0-9]{8,}"))
        // The space is outside the character class, so the whole input cannot match.
        assertFalse(validator.fullMatch("Secret 123", "[A-Za-z0-9]{8,}"))
        assertTrue(validator.containsMatch("Secret 123", "[0-9]"))
        assertFalse(validator.containsMatch("Secret", "[0-9]"))
        // .* matches any string, even an empty one, yet null still gives false.
        assertFalse(validator.fullMatch(null, ".*"))
        assertFalse(validator.containsMatch(null, ".*"))
    }
}
