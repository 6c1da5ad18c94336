/*
 * One household member's card number, names, and current-user and main-member flags.
 */
package app.loyalty13

data class HouseholdMember(
    val cardNumber: String,
    val currentUser: Boolean,
    val firstName: String,
    val lastName: String,
    val mainMember: Boolean
)
