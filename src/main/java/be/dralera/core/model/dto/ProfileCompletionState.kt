/*
 * Flags which profile details are missing or unverified.
 */
package be.dralera.core.model.dto

data class ProfileCompletionState(
    val isEmailNotVerified: Boolean = false,
    val isPhoneNotVerified: Boolean = false,
    val isBirthdayNullOrBlank: Boolean = false,
    val isAddressNullOrBlank: Boolean = false,
    val isFirstTimeCompletionEvent: Boolean = false
) {
    /**
     * Counts the true flags among the four field checks and leaves out the first-time event flag,
     * so the result runs from 0 to 4.
     */
    fun missedFieldsCount(): Int {
        return listOf(
            isEmailNotVerified,
            isPhoneNotVerified,
            isBirthdayNullOrBlank,
            isAddressNullOrBlank
        ).count { it }
    }
}
