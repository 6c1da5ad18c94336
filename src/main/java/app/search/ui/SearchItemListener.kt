/*
 * Callback that hands on a search item the user selected.
 */
package app.search.ui

import be.dralera.core.model.dto.shop.search.SearchItem

interface SearchItemListener {

    fun onItemSelected(item: SearchItem)
}
