/*
 * One delegate that creates one of five unrelated view holders. viewType picks the holder, and it
 * also picks the id handed to the base delegate in the constructor. The single no-argument
 * callback is passed to whichever holder is built. Two layouts use the inflateBinding helper, and
 * the three payment layouts use DataBindingUtil directly.
 */
package app.nutriscore.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.dralera.feature.ibiza.health.R
import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import nutriscore.binding.AnonymousStatusBinding
import offersbinding.PersonalOfferUpgradeBinding
import app.payment.binding.ButtonBinding
import app.payment.binding.CloseHeaderBinding
import app.payment.binding.SingleButtonBinding
import viewholders2.AddNewCardViewHolder
import viewholders2.CloseViewHolder
import viewholders2.EditNewCardViewHolder
import selmetro.ui.SelmeTroUpgradeViewHolder
import java.util.ArrayList
import be.dralera.feature.payment.R as PaymentR
import be.dralera.feature.selvivik.R as SelviVikR

/**
 * viewType is fixed for the delegate's lifetime, so each instance always creates the same kind of
 * holder.
 */
class NutriScoreItemDelegate(val viewType: Int, val callback: () -> Unit) :
    BaseItemDelegate<Any, BaseProductViewHolder<*>>(
        // Item view type id handed to the base delegate
        when (viewType) {
            /**
             * For example, viewType 2 maps to 5413. Any value outside 1 to 4, including 0, maps to
             * 765248.
             */
            1 -> 5412

            2 -> 5413

            3 -> 7261

            4 -> 4004

            else -> 765248
        }
    ) {

    /** Creates a new view holder instance for this item. */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val viewType = viewType
        val callback = callback
        return when (viewType) {
            // viewType 0 builds the anonymous status holder, and the callback becomes its
            // discover-button action.
            0 -> {
                val inflate5 = parent.inflateBinding<AnonymousStatusBinding>(R.layout.item_nutriscore_anonymous_status)
                AnonymousStatusViewHolder(
                    inflate5,
                    callback,
                )
            }

            1 -> {
                val inflaterForGroup3 = LayoutInflater.from(parent.context)
                // The binding is not attached to the parent, and the component is null. The !!
                // turns a null binding into a NullPointerException at creation time.
                val inflate3 = DataBindingUtil.inflate<ButtonBinding>(
                    inflaterForGroup3,
                    PaymentR.layout.item_payment_picker_add_new_card,
                    parent,
                    false,
                    null
                )!!
                // The payment holders take the callback first and the binding second, which is the
                // reverse of the other branches.
                AddNewCardViewHolder(
                    callback,
                    inflate3
                )
            }

            2 -> {
                val inflaterForGroup2 = LayoutInflater.from(parent.context)
                val inflate2 = DataBindingUtil.inflate<SingleButtonBinding>(
                    inflaterForGroup2,
                    PaymentR.layout.item_payment_picker_edit_new_card,
                    parent,
                    false,
                    null
                )!!
                EditNewCardViewHolder(
                    callback,
                    inflate2
                )
            }

            3 -> {
                val inflaterForGroup = LayoutInflater.from(parent.context)
                val inflate = DataBindingUtil.inflate<CloseHeaderBinding>(
                    inflaterForGroup,
                    PaymentR.layout.item_payment_picker_header,
                    parent,
                    false,
                    null
                )!!
                CloseViewHolder(
                    callback,
                    inflate
                )
            }

            else -> {
                val inflate4 = parent.inflateBinding<PersonalOfferUpgradeBinding>(
                    SelviVikR.layout.item_upgrade_personal_offers
                )
                SelmeTroUpgradeViewHolder(
                    inflate4,
                    callback,
                )
            }
        }
    }
}
