/*
 * Drives the home dashboard list through a delegate adapter. Five row delegates, all sharing one
 * presenter, render the rows, while a nested diff callback decides how list updates are applied.
 * Rows are matched by row type plus row id and compared by equality. Changed rows of three row
 * types get an integer payload, so their delegate can bind only part of the row.
 */
package app.homedashboard

import home.dashboard.items.AnonymousItemAdapter
import home.dashboard.items.LoggedInAdapter
import home.dashboard.items.NonLoyaltyUserAdapter
import home.dashboard.items.WrongProfileAdapter
import app.campaign.details.ViewHolderFactory
import home3.HomePresenter
import listdiff.CartDiffCallback
import listitem.ListItem2 as ListItem
import ui.state.DelegateAdapter

class HomeDashboardAdapter(
    homeDashboardContract: HomePresenter
) : DelegateAdapter() {

    /**
     * One diff callback instance is created per adapter and returned on every getDiffHelper call.
     */
    private val diffCallback = DiffCallback()

    init {
        // Every delegate gets the same presenter; ViewHolderFactory also gets 0 as its second
        // argument.
        addDelegates(
            listOf(
                AnonymousItemAdapter(homeDashboardContract),
                NonLoyaltyUserAdapter(homeDashboardContract),
                LoggedInAdapter(homeDashboardContract),
                WrongProfileAdapter(homeDashboardContract),
                ViewHolderFactory(homeDashboardContract, 0)
            )
        )
    }

    override fun getDiffHelper() = diffCallback

    class DiffCallback : CartDiffCallback() {
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            // Type and id must both match, so two rows with the same id but different row types
            // count as different items; every element must be a ListItem or the cast throws.
            return (oldItems[oldPosition] as ListItem).rowType == (newItems[newPosition] as ListItem).rowType
                    && (oldItems[oldPosition] as ListItem).rowId == (newItems[newPosition] as ListItem).rowId
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            // Relies on the list items' own equals implementation to decide whether a matched row
            // changed.
            return oldItems[oldPosition] == newItems[newPosition]
        }

        override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
            // Partial-update payload per row type
            return when ((oldItems[oldPosition] as ListItem).rowType) {
                // The payload is keyed on the old item's row type: for example, a changed row of
                // type 3598 yields payload 5552, and any type not listed yields null.
                3595 -> 5555
                3598 -> 5552
                3599 -> 5551
                else -> null
            }
        }
    }

}
