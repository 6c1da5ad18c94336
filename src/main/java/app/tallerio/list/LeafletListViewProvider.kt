package app.tallerio.list

import android.view.ViewGroup
import app.callback.SelectionListener
import app.leaflet.LeafletTile
import app.perf.log.inflateBinding
import be.dralera.feature.tallerio.R
import bindings.ItemLeafletTileBinding
import delegates.BaseItemDelegate
import jalsaria.LeafletViewHolder
import viewholder.BaseProductViewHolder

/**
 * Rows of the leaflet list for the leaflet tiles (row type 1100), held by [LeafletViewHolder]: it
 * shows the tile's title, dates and image, and a tap on an active tile hands its address to the
 * listener, which opens it or explains why it cannot.
 */
class LeafletListViewProvider(private val listener: SelectionListener) :
    BaseItemDelegate<LeafletTile, BaseProductViewHolder<*>>(1100) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        LeafletViewHolder(parent.inflateBinding<ItemLeafletTileBinding>(R.layout.item_leaflet_tile), listener)
}
