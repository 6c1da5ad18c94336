package extensions

import utils.replacePlaceholder

/**
 * Formats a phone number by a mask such as "XXX XX XX XX", where maskChar marks the digit slots;
 * see utils.replacePlaceholder for how slots and extra digits are handled.
 */
fun maskPhoneNumber(maskChar: Char, phoneNumber: String, format: String): String =
    replacePlaceholder(maskChar, phoneNumber, format)
