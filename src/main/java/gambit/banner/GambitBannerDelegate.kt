/*
 * Builds gambit banner view holders for the list delegate registered under view type 3702. Each
 * call inflates the banner layout through data binding. It then hands that binding, the shared
 * contract and the showAds flag to a new GambitBannerViewHolder.
 */
package gambit.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.dralera.feature.gambit.R
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import gambitbinding.ItemGambitBannerBinding
import delegates.BaseItemDelegate
import java.util.ArrayList

// 3702 is the view type of the gambit banner item
class GambitBannerDelegate constructor(
    val gambitBannerContract: GambitBannerContract,
    val showAds: Boolean
) : BaseItemDelegate<GambitBannerComponent, GambitBannerViewHolder>(3702) {
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): GambitBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the inflated view to the caller, and the !! turns a null
        // binding into an exception.
        val binding = DataBindingUtil.inflate<ItemGambitBannerBinding>(
            inflater,
            R.layout.item_gambit_banner,
            parent,
            false,
            null
        )!!
        return GambitBannerViewHolder(binding, gambitBannerContract, showAds)
    }
}
