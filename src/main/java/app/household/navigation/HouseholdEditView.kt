package app.household.navigation

/**
 * Household name view. The name may be null, and editing is toggled separately.
 */
interface HouseholdEditView : HouseholdMessageView {
    fun showLabel(householdName: String?)
    fun setEditable(isEditable: Boolean)
    fun showLoading()

    /** Opens the address edit screen for the request-card flow; the implementations do this in showLoading. */
    fun openAddressEdit() = showLoading()

    /** Dials the given customer-service number; the implementations do this in showLabel. */
    fun openCallApp(phoneNumber: String?) = showLabel(phoneNumber)
}
