package app.adapter.delegate

import android.view.ViewGroup
import app.cart.gift.UnavailableProductsBanner
import app.perf.log.inflateBinding
import app.ui.binding2.LabelBinding2
import app.ui.callbacks.CancelListener
import be.dralera.my.R
import delegates.BaseItemDelegate

/**
 * The basket's missing-products banner (UnavailableProductsBanner, row 1125), drawn by
 * ReceiptRowViewHolder: the banner's message and the number of missing products; a tap goes to
 * [contract].
 */
class UnavailableProductsBannerDelegate(private val contract: CancelListener) :
    BaseItemDelegate<UnavailableProductsBanner, ReceiptRowViewHolder>(1125) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): ReceiptRowViewHolder =
        ReceiptRowViewHolder(parent.inflateBinding<LabelBinding2>(R.layout.item_unavailable_products_banner), contract)
}
