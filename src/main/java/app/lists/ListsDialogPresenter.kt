/*
 * Turns list-view callbacks into navigation: some go to the injected router, others to the router
 * of a single tab. currentRouter starts as the router of the tab that is current at construction,
 * and only showMessage swaps it. Later tab-scoped calls (showEmpty, clearList, showPromo)
 * therefore act on whichever tab was last passed there. Dialogs are built here, with their text
 * resolved through the string provider.
 */
package app.lists

import androidx.annotation.StringRes
import app.list2.ListView
import app.navigation16.LinkNavigation
import app.navigation16.ListsArguments
import pelmeto.WebNavigator
import app.platform.StringProvider
import tabs.TabStore
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.my.R
import createlist.CreateListDialogFragment
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject

class ListsDialogPresenter @Inject constructor(
    private val stringRepository: StringProvider,
    private val navigationHolder: TabStore,
    private val router: WebNavigator,
) : ListView {

    /**
     * Captured once at construction, so it does not follow tab changes unless showMessage
     * retargets it.
     */
    private var currentRouter = navigationHolder.currentTabState.router

    override fun showEmpty() {
        currentRouter.showStatusCode(R.string.application_cart_not_found_error_dialog_message)
    }

    override fun trackProduct(link: LinkNavigation, dataNotAllowed: ObneTiaData) {
        router.openItem(WelcomeIntent(false, link, dataNotAllowed), useRoot = true)
    }

    override fun showCount(size: Int) {
        // The count reaches the home delegate as a plain int command.
        router.showStatusCode(size)
    }

    override fun showFilterDialog(
        @StringRes titleRes: Int,
        name: String,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        maxLength: Int,
        onValueChanged: (String) -> Unit,
        negativeClick: () -> Unit,
    ) {
        router.showDialogFragment(
            CreateListDialogFragment().apply {
                title = stringRepository.getString(titleRes)
                initialText = name
                positiveButtonText = stringRepository.getString(positiveRes)
                negativeButtonText = stringRepository.getString(negativeRes)
                this.onValueChanged = onValueChanged
                onConfirmAction = negativeClick
                this.maxLength = maxLength
            }
        )
    }

    override fun clearList() {
        currentRouter.clearStack()
    }

    override fun showPromo(code: String, name: String, readOnly: Boolean, tabValue: String?, isIbiza: Boolean) {
        // Opens from the root of the stack, and isIbiza is passed on as the details screen's
        // meal-shopping-list flag.
        currentRouter.openItem(
            ListDetailsScreen(listId = code, listName = name, readOnly = readOnly, tabValue = tabValue, isMealShoppingListShown = isIbiza),
            useRoot = true
        )
    }

    override fun trackImpression(addData: ObneTiaData, pop: Boolean) {
        // Click type 1 opens the list picker for adding the product.
        val screen = ChooseListScreen(false, addData)
        // pop chooses between showing the picker on top and replacing the current screen, and both
        // branches pass request code 922.
        if (pop) {
            router.showItemAt(screen, 922)
        } else {
            router.showItemReplacing(screen, 922)
        }
    }

    /**
     * Without analytics data the lists screen opens; with a product's data the list picker for it
     * opens, as trackImpression does.
     */
    override fun openLists(arguments: ListsArguments, analyticsData: ObneTiaData?) {
        val screen = ChooseListScreen(false, analyticsData)
        // Unlike trackImpression, the request code comes from the arguments and is not fixed at
        // 922.
        router.showItemAt(screen, arguments.requestCode)
    }

    override fun showMessage(tab: String) {
        // Only retargets later tab-scoped calls, and nothing is shown here.
        currentRouter = navigationHolder.getTabState(tab).router
    }
}
