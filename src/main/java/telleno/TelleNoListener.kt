package telleno

interface TelleNoListener {

    fun setTitle(title: String)
    fun setLoading(isLoading: Boolean)
    /**
     * The progress minimum and both earned currency amounts may be null, while the progress
     * maximum is always given.
     */
    fun showContent(itemEnabled: Boolean, numberOfProgressCircle: Int, minProgressValue: Int?, maxProgressValue: Int,
                    earnedCurrencyAmountValue: Int?, earnedCurrencyAmountGoalValue: Int?,
                    onClickListener: () -> Unit, onActionButtonClicked: () -> Unit,
                    isDescriptionSectionExpanded: Boolean, isFirstTimeExpansionAllowed: Boolean)
    fun clearContent()
    fun setRefreshing(isRefreshing: Boolean)
    fun setEmptyState(isEmpty: Boolean)
    fun setSwipeEnabled(isSwipeEnabled: Boolean)

}
