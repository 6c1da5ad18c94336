/*
 * Drives the dashboard list: init registers the row delegates on the DelegateAdapter, and a
 * private diff callback decides which rows changed. Carousel rows compare only their item lists,
 * and rows of type 10 get a favorite-toggle payload. All other cases go to CartDiffCallback.
 */
package app.recipes.dashboard

import app.dashboard.MealRecipesDelegate
import uimodel.CarouselUiModel
import recipes.navigation.ui.RecipeSynoRioNavigationModel
import app.ui.synomex.ItemViewHolderFactory
import app.callbacks6.ResultListener
import app.callbacks6.TextChangeListener
import listdiff.CartDiffCallback
import listdiff.ListDiffCallback
import selmetro.ui.ViewHolderDelegate
import recipes.landing.ItemContract
import listitem.ListItem2 as ListItem
import ui.state.DelegateAdapter

/**
 * The grid and list contracts are cast to TextChangeListener and ResultListener in init, so a
 * contract without that interface throws ClassCastException on construction.
 */
internal class DashboardItemsAdapter(dashboardItemContract: ItemContract,
                                     landingListCategoryItemContract: ItemContract,
                                     landingGridCategoryItemContract: ItemContract,
                                     itemContract: RecipeSynoRioNavigationModel,
                                     synoRioRecipesCarouselContract: ItemContract) : DelegateAdapter() {
    /**
     * getDiffHelper returns this one instance every time.
     */
    private val diffCallback = DashboardDiffCallback()

    init {
        addDelegates(
            listOf(
                MealRecipesDelegate(1, dashboardItemContract),
                MealRecipesDelegate(0, dashboardItemContract),
                ItemViewHolderFactory(landingGridCategoryItemContract as TextChangeListener),
                ItemViewHolderFactory(landingListCategoryItemContract as ResultListener),
                // The SynoRio navigation rows (itemContract) have no delegate of their own here.
                ViewHolderDelegate(synoRioRecipesCarouselContract)
            )
        )
    }

    override fun getDiffHelper(): ListDiffCallback = diffCallback

    private class DashboardDiffCallback : CartDiffCallback() {
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            // Only when both rows are CarouselUiModel are their items compared; a carousel against
            // another row type falls through to super.
            val oldItem = oldItems[oldPosition] as? CarouselUiModel
            val newItem = newItems[newPosition] as? CarouselUiModel
            return if (oldItem != null && newItem != null) {
                oldItem.items == newItem.items
            } else {
                super.areContentsTheSame(oldPosition, newPosition)
            }
        }

        /**
         * The payload depends only on the new row's type; for type 10 it is ordinal 0, the enum's
         * sole constant.
         */
        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? =
            when (newItems[newPosition].rowType) {
                // rows of this type only need their favorite state toggled
                10 -> DashboardChangeType.TOGGLE_ITEM_FAVORITE_STATE.ordinal
                else -> super.getChangePayload(oldPosition, newPosition)
            }
    }
}
