/*
 * Item delegate that inflates a potential-promotion row and drives its two visibility flags.
 * createViewHolder gives the holder the view type, listener and booster access. bindViewHolder
 * then recomputes both flags from the item for each view type and flushes the binding.
 */
package product.promo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.gift.PotentialPromotionInfo
import be.dralera.products.databinding.ItemPotentialPromotionBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import ui.actions.ItemActionListener
import java.util.ArrayList

class PotentialPromotionAdapter(
    private val productActionContract: ItemActionListener,
    private val viewType: Int,
    private val hasBoosterAccess: Boolean,
    private val isInPromoList: Boolean
) : BaseItemDelegate<PotentialPromotionInfo, BaseProductViewHolder<*>>(
    1
) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding = ItemPotentialPromotionBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PotentialPromotionViewHolder(
            binding,
            viewType,
            productActionContract,
            hasBoosterAccess
        )
    }

    override fun bindViewHolder(item: PotentialPromotionInfo, holder: BaseProductViewHolder<*>) {
        with(holder as PotentialPromotionViewHolder) {
            promoBoosterVisible.set(
                when (viewType) {
                    2 -> item.hasRange && hasBoosterAccess && item.isPromoClickable
                    3 -> item.deliverySubscriptionFreeGift != true && item.isPromoEnabled && item.hasRange
                    4 -> false
                    else -> item.hasRange && !isInPromoList
                }
            )
            // The message needs non-empty text and the badge icon flag. View type 3 also requires
            // an enabled promo.
            promoMessageVisible.set(
                when (viewType) {
                    3 -> item.promoMessage.isNotEmpty() && item.isPromoEnabled && item.isBadgeIconShow
                    else -> item.promoMessage.isNotEmpty() && item.isBadgeIconShow
                }
            )

            // Applies the new flag values to the views immediately.
            binding.executePendingBindings()
        }
    }
}
