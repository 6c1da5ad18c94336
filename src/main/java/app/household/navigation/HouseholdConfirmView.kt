/*
 * Adds a success callback to the household message view contract.
 */
package app.household.navigation

interface HouseholdConfirmView : HouseholdMessageView {
    fun showSuccess()
}
