/*
 * Adds a callback that shows a nullable input error to the household message view.
 */
package app.household.navigation

interface HouseholdInputView : HouseholdMessageView {
    fun showInputError(errorMessage: String?)
}
