/*
 * Builds one of two holder kinds, chosen by the constructor that created the delegate: a
 * listener-based product row or a loyalty carousel. The private type picks both the registered
 * view type (1120 for type 0, 1480 otherwise) and the branch in createViewHolder. source is then
 * cast back to the listener type that the matching constructor accepted.
 */
package app.adapter.delegate

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.home.holders.ProductAddToListViewHolder
import app.loyalty8.LoyaltyCarouselViewHolder
import ui.actions.ItemActionListener
import app.ui.binding2.BasketItemBinding
import app.ui.binding2.LoyaltyCarouselBinding
import app.home.rows.LoyaltyCarouselListener
import ui.databinding.bindHolder
import viewholder.BaseProductViewHolder
import delegates.BaseItemDelegate
import app.home.screen.BoostConnectCarouselContract
import be.dralera.my.R
import java.util.ArrayList

class MixedItemDelegate private constructor(
    private val type: Int,
    private val source: Any,
    private val enabled: Boolean
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(
    if (type == 0) 1120 else 1480
) {

    constructor(data: ItemActionListener) : this(0, data, true)

    /**
     * With two arguments this call resolves to the loyalty-listener constructor, so a carousel
     * contract yields type 1 with enabled set to false.
     */
    constructor(data: BoostConnectCarouselContract) : this(data, false)

    constructor(data: LoyaltyCarouselListener, enabled: Boolean) : this(1, data, enabled)

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {
        return when (type) {
            0 -> {
                val binding = parent.inflateBinding<BasketItemBinding>(R.layout.item_give_away_cart_product
                )
                val holder = ProductAddToListViewHolder(
                    source as ItemActionListener,
                    binding,
                    enabled
                )
                // Only the product row gets its holder pushed into the binding under variable 60;
                // the carousel holder receives the binding, listener and flag directly.
                binding.bindHolder(60, holder)
                holder
            }

            else -> LoyaltyCarouselViewHolder(
                parent.inflateBinding<LoyaltyCarouselBinding>(R.layout.item_loyalty_carousel_component),
                source as LoyaltyCarouselListener,
                enabled
            )
        }
    }
}
