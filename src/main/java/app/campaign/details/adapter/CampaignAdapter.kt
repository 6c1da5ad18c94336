package app.campaign.details.adapter

import app.catalog.CatalogActivity
import delegates.BaseItemDelegate
import listitem.ListItem2

/**
 * Rows of the campaign details grid; the screen registers its row delegates after construction.
 */
class CampaignAdapter(variant: Int) : CatalogActivity(variant) {

    /** Registers the given row delegates; entries that are not delegates are skipped. */
    fun setDelegates(delegates: List<*>) {
        addDelegates(delegates.filterIsInstance<BaseItemDelegate<*, *>>())
    }

    /** Replaces the rows with [rows]; entries that are not list items are dropped. */
    @JvmName("updateRows")
    fun updateList(rows: List<Any>) {
        updateList(rows.filterIsInstance<ListItem2>())
    }
}
