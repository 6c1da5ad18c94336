package telleno

interface TelleNoListener {

    fun setTitle(title: String) {}
    fun setLoading(isLoading: Boolean) {}
    /**
     * The progress minimum and both earned currency amounts may be null, while the progress
     * maximum is always given.
     */
    fun showContent(itemEnabled: Boolean, numberOfProgressCircle: Int, minProgressValue: Int?, maxProgressValue: Int,
                    earnedCurrencyAmountValue: Int?, earnedCurrencyAmountGoalValue: Int?,
                    onClickListener: () -> Unit, onActionButtonClicked: () -> Unit,
                    isDescriptionSectionExpanded: Boolean, isFirstTimeExpansionAllowed: Boolean) {}
    fun clearContent() {}
    fun setRefreshing(isRefreshing: Boolean) {}
    fun setEmptyState(isEmpty: Boolean) {}
    fun setSwipeEnabled(isSwipeEnabled: Boolean) {}

    // Navigation of the TelleNo (advantages) screens. offerAdded and useParentRouter are passed by
    // the view model; NestedNavigator implements these.
    fun openAdvantagesOffer(offerAdded: Boolean)
    fun openAdvantagesInfo(offerAdded: Boolean)
    fun openAdvantagesTerms(offerAdded: Boolean)
    /**
     * The override ids and buttonResId may be null; useParentRouter opens the dialog outside the
     * current tab.
     */
    fun showDialog(
        useParentRouter: Boolean, titleResId: Int, titleOverrideResId: Int?,
        messageResId: Int, messageOverrideResId: Int?, buttonResId: Int?,
        positiveAction: () -> Unit, negativeAction: () -> Unit,
        showCloseButton: Boolean, isCancelable: Boolean
    )
    fun openSupportPhone(supportPhoneNumber: String)
    fun goBack()
    fun setNested(isNested: Boolean)

}
