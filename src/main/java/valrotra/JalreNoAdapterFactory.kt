/*
 * Supplies a list delegate that builds header view holders for one viewType fixed at construction.
 * It hands each holder the contract as an OnRetryListener.
 */
package valrotra

import app.perf.log.inflateBinding
import bindings.BenefitsHeaderBinding
import bindings.SuperPlusBenefitsBinding
import android.view.ViewGroup
import app.selrorel.JalreNoViewModel
import app.listeners.OnRetryListener
import be.dralera.feature.ibiza.comm.pref.R
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

// viewType 0 builds the basic header, any other value the super plus header
class JalreNoAdapterFactory(contract: JalreNoViewModel, private val viewType: Int) :
    BaseItemDelegate<Any, BaseProductViewHolder<*>>(
        when (viewType) {
            /**
             * This is the id passed to BaseItemDelegate. viewType 1 gives 514, while 0 or any
             * other value gives 516, so the basic header (0) shares 516 with every value except 1.
             */
            1 -> 514
            else -> 516
        }
    ) {
    // JalreNoViewModel must implement OnRetryListener, and the holders receive only that
    // interface.
    private val contract: OnRetryListener = contract

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // Every holder this delegate creates is of the same kind, because viewType is fixed for
        // each instance.
        return when (viewType) {
            0 -> {
                BenefitsHeaderViewHolder(
                    parent.inflateBinding<BenefitsHeaderBinding>(R.layout.item_ibiza_comm_pref_header_basic
                    ),
                    benefitsContract = contract
                )
            }
            else -> {
                SuperPlusBenefitsViewHolder(
                    parent.inflateBinding<SuperPlusBenefitsBinding>(R.layout.item_ibiza_comm_pref_header_super_plus
                    ),
                    benefitsContract = contract
                )
            }
        }
    }
}
