package app.household.navigation

/**
 * Household name view. The name may be null, and editing is toggled separately.
 */
interface HouseholdEditView : HouseholdMessageView {
    fun showLabel(householdName: String?)
    fun setEditable(isEditable: Boolean)
    fun showLoading()
}
