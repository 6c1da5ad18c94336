/*
 * Immutable value holding a reason code and two flags, handed to Params' customNavigation
 * callback.
 */
package app.params

data class CustomizedParams(
    val reason: Int,
    val isIbiza: Boolean,
    val isUserRegistrationFeatureTurnedOn: Boolean
)
