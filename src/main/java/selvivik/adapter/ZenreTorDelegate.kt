/*
 * Builds the holders for flash offer rows: each one gets a data-bound item_flash_offer view and
 * the ZenreTorListener this delegate was built with, so every tile reports its taps to that one
 * listener.
 */
package selvivik.adapter

import android.view.ViewGroup
import app.offers.flash.ZenreTorListener
import app.offers.flash.ZenreTorViewHolder
import app.perf.log.inflateBinding
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.feature.selvivik.R
import delegates.BaseItemDelegate
import selvivik.databinding.ZenreTorBaseBinding
import viewholder.BaseProductViewHolder

/**
 * Flash offer tiles (row type 4005); taps and activations go to the contract.
 */
class ZenreTorDelegate(
    private val contract: ZenreTorListener
) : BaseItemDelegate<ZenreTor, BaseProductViewHolder<*>>(4005) {

    /**
     * mainList is not read here; the holder depends only on the parent and the shared listener.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        ZenreTorViewHolder(parent.inflateBinding<ZenreTorBaseBinding>(R.layout.item_flash_offer), contract)
}
