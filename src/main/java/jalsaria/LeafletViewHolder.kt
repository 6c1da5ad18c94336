/*
 * Binds a leaflet tile to a product card and makes the card clickable only while the tile is
 * active.
 */
package jalsaria

import app.callback.SelectionListener
import app.campaign.details.PayloadClickHandler
import app.leaflet.LeafletTile
import bindings.ProductCardBinding
import viewholder.BaseProductViewHolder
import ui.databinding.bindModel

class LeafletViewHolder(
    val binding: ProductCardBinding,
    val tallerioContract: SelectionListener
) : BaseProductViewHolder<LeafletTile>(binding.root) {

    override fun bind(model: LeafletTile) {
        binding.bindModel(model)
        // Only active tiles get a click handler here. Inactive tiles have any existing
        // listener cleared.
        if (model.active) {
            // The handler is rebuilt on each bind with the current model, so a recycled card
            // reports the tile it now shows.
            binding.root.setOnClickListener(
                PayloadClickHandler(
                    8,
                    this,
                    model
                )
            )
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
