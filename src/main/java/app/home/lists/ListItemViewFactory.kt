package app.home.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.receipts.cell.ReceiptDetailBinding
import app.receipts2.DigitalReceipt
import app.ui.binding.SpecialCategoryBinding
import app.nutriscore.binding.ProfileStatusBinding
import app.nutriscore.ui.ProfileStatusViewHolder
import app.recipes.UpgradeProfileAction
import nutriscore.NutriScoreWrongProfileStatus
import ui.category.CategoryItemViewHolder
import viewholder.BaseProductViewHolder
import be.dralera.my.R
import delegates.BaseItemDelegate
import app.perf.log.inflateBinding
import java.util.ArrayList

/**
 * The delegate id is mapped from viewType: 1 gives 723452, 2 gives 2, and anything else gives 1.
 */
class ListItemViewFactory(private val viewType: Int, private val listener: Function1<*, Unit>) :
    BaseItemDelegate<Any, BaseProductViewHolder<*>>(
        when (viewType) {
            1 -> 723452
            2 -> 2
            else -> 1
        }
    ) {
    /**
     * Profile-status rows: a tap on the row runs the upgrade-profile action, when there is one.
     */
    constructor(viewType: Int, upgradeProfile: UpgradeProfileAction?) :
        this(viewType, { _: NutriScoreWrongProfileStatus -> upgradeProfile?.invoke(); Unit })

    /**
     * Special-category rows: a tap passes the category's position on to onItemClick.
     */
    constructor(onItemClick: (Int) -> Unit) : this(2, onItemClick)

    // viewType 0 builds receipt rows, 1 profile-status rows, and anything else special-category
    // rows; each row type takes the listener as its own callback.
    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> = when (viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        0 -> DigitalReceiptViewHolder(
            DataBindingUtil.inflate<ReceiptDetailBinding>(
                LayoutInflater.from(parent.context),
                be.dralera.feature.digital.receipts.R.layout.item_digital_receipts,
                parent,
                false
            ), listener as (DigitalReceipt) -> Unit
        )
        1 -> ProfileStatusViewHolder(
            parent.inflateBinding<ProfileStatusBinding>(
                be.dralera.feature.ibiza.health.R.layout.item_nutriscore_wrong_profile_status
            ),
            listener as (NutriScoreWrongProfileStatus) -> Unit
        )
        else -> CategoryItemViewHolder(
            listener as (Int) -> Unit,
            DataBindingUtil.inflate<SpecialCategoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_shop_special_category,
                parent,
                false
            )
        )
    }
}
