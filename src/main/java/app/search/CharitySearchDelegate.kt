/*
 * Draws the charity list's search row: the delegate claims row type 1004 and, for each such row,
 * builds a CharitySearchViewHolder from the inflated local-search layout, passing the message
 * listener so the holder reports the tap itself.
 */
package app.search

import android.view.ViewGroup
import app.charity2.CharitySearchSection
import app.feature.charity.CharitySearchViewHolder
import app.listeners2.MessageListener
import app.perf.log.inflateBinding
import be.dralera.feature.ibiza.offers_overview.R
import delegates.BaseItemDelegate
import ui.binding.OfferTextBinding
import viewholder.BaseProductViewHolder

/**
 * The charity list's search row (row type 1004); tapping it hands the row's text to the contract.
 */
class CharitySearchDelegate(
    private val charitySearchContract: MessageListener
) : BaseItemDelegate<CharitySearchSection, CharitySearchViewHolder>(1004) {

    /**
     * mainList goes unused here; every call inflates its own binding for a new holder.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        CharitySearchViewHolder(
            parent.inflateBinding<OfferTextBinding>(R.layout.item_charity_local_search),
            charitySearchContract
        )
}
