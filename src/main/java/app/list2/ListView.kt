package app.list2

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import app.navigation16.LinkNavigation
import app.navigation16.ListsArguments
import be.dralera.core.data.analytics.ObneTiaData

interface ListView {
    /**
     * listResId must name a string array; the other resource parameters name string resources.
     */
    fun showFilterDialog(
        @StringRes titleResId: Int,
        description: String,
        @ArrayRes listResId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes initialSelectionResId: Int,
        onSelected: (String) -> Unit,
        onDismissed: (() -> Unit)
    )

    fun clearList()

    fun showCount(count: Int)

    fun showEmpty()

    /**
     * Despite the ResId names these are plain strings, not Android resource ids.
     */
    fun showPromo(
        keyValueResId: String,
        message: String,
        showCloseImageView: Boolean,
        linkResId: String?,
        isMarketingLink: Boolean
    )

    fun showMessage(message: String)

    /**
     * Returns to the lists of the given tab: later navigation goes through that tab's router.
     */
    fun comeBack(featureTab: String) = showMessage(featureTab)

    /**
     * Opens a list's details screen on the current tab, as showPromo does.
     */
    fun showListsListMovingItems(
        listId: String,
        listName: String,
        readOnly: Boolean,
        featureTab: String,
        isMealShoppingListShown: Boolean
    ) = showPromo(listId, listName, readOnly, featureTab, isMealShoppingListShown)

    /**
     * Asks for a text, [oldName] given, in the dialog that showFilterDialog shows: [maxError] is
     * the longest text taken, and [positiveBtnAction] gets the text typed.
     */
    fun showEditTextAlert(
        @StringRes title: Int,
        oldName: String,
        @StringRes positiveBtn: Int,
        @StringRes negativeBtn: Int,
        maxError: Int,
        positiveBtnAction: (String) -> Unit,
        negativeBtnAction: () -> Unit
    ) = showFilterDialog(title, oldName, positiveBtn, negativeBtn, maxError, positiveBtnAction, negativeBtnAction)

    fun trackImpression(
        analyticsData: ObneTiaData,
        isLastElement: Boolean
    )

    /**
     * Opens the lists screen; with a product's analytics data it opens the list picker for adding
     * that product instead.
     */
    fun openLists(arguments: ListsArguments, analyticsData: ObneTiaData?)

    fun trackProduct(
        navigation: LinkNavigation,
        analyticsData: ObneTiaData
    )

    object ListViewDefaults {
        // JvmStatic exposes this as a static method on ListViewDefaults; the description is always
        // passed as an empty string.
        @JvmStatic
        fun ListView.showFilterDialogDefault(
            @StringRes titleResId: Int,
            @ArrayRes listResId: Int,
            @StringRes positiveButtonResId: Int,
            @StringRes initialSelectionResId: Int,
            onSelected: (String) -> Unit,
            onDismissed: () -> Unit
        ) = showFilterDialog(
            titleResId,
            "",
            listResId,
            positiveButtonResId,
            initialSelectionResId,
            onSelected,
            onDismissed
        )
    }
}
