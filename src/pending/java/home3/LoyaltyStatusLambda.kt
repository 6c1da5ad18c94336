package home3

class LoyaltyStatusLambda(private val viewModel: HomeViewModel) : (Boolean?) -> Unit {

    /**
     * Opens the nested recipes when the flag is true, the health tab otherwise.
     */
    override operator fun invoke(p1: Boolean?) {
        // Both null and false lead to the health tab.
        if(p1 == true) {
            viewModel.tabsNavigation.openNestedRecipes()
        }
        else {
            viewModel.tabsNavigation.openHealthTab()
        }
    }
}
