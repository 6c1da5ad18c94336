package strings

/**
 * A phone number counts as given once it has text; its country prefix is only sent along with it.
 */
fun isValidPhoneNumber(phoneNumber: String?): Boolean = !phoneNumber.isNullOrBlank()
