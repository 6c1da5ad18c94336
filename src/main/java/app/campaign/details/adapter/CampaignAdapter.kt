package app.campaign.details.adapter

import app.catalog.CatalogActivity
import delegates.BaseItemDelegate
import listitem.ListItem2

/**
 * Rows of the campaign details grid; the screen registers its row delegates after construction.
 */
class CampaignAdapter(variant: Int) : CatalogActivity(variant) {

    /**
     * Registers the given row delegates; entries that are not delegates are skipped. The campaign
     * screen hands them as one array inside the list (ListUtils.toList(arrayOf(...))), so an
     * array's delegates count as the list's.
     */
    fun setDelegates(delegates: List<*>) {
        addDelegates(delegates.flatMap { (it as? Array<*>)?.asList() ?: listOf(it) }.filterIsInstance<BaseItemDelegate<*, *>>())
    }

    /** Replaces the rows with [rows]; entries that are not list items are dropped. */
    @JvmName("updateRows")
    fun updateList(rows: List<Any>) {
        updateList(rows.filterIsInstance<ListItem2>())
    }
}
