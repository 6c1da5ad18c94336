/*
 * Delegate that creates Ibiza hero rows. The view type given at construction decides which layout
 * createViewHolder inflates, either logged-in or profile. It builds the matching holder around the
 * shared HeroListener and hands that holder to its binding. The number passed to BaseItemDelegate
 * comes from the same view type: 1 selects 303 and every other value selects 302.
 */
package ibiza

import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import android.view.ViewGroup
import homeview.HeroListener
import app.ui.binding2.LoggedInItemBinding
import app.ui.binding2.ProfileItemBinding
import be.dralera.my.R
import home3.HomePresenter
import ui.databinding.bindHolder

// View type 0 registers as 302 (logged-in hero), any other as 303 (profile hero).
class IbizaHeroViewHolderFactory(
    ibizaHeroCarouselContract: HomePresenter,
    private val viewType: Int,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(if (viewType != 1) 302 else 303) {

    /**
     * HomePresenter is used only through its HeroListener methods.
     */
    private val contract: HeroListener = ibizaHeroCarouselContract

    /**
     * mainList is not read; the branch depends only on the constructor's viewType.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): BaseProductViewHolder<*> {
        // Example: viewType 0 gives LoggedInItemBinding with IbizaLoggedInViewHolder, while 1 or
        // any other value gives ProfileItemBinding with IbizaProfileViewHolder.
        when (viewType) {
            0 -> {
                val binding = parent.inflateBinding<LoggedInItemBinding>(R.layout.item_ibiza_hero_view_logged_in
                )
                val holder = IbizaLoggedInViewHolder(binding, contract)
                // Hands the holder to the binding under id 60 before the holder is returned.
                binding.bindHolder(60, holder)
                return holder
            }

            else -> {
                val binding = parent.inflateBinding<ProfileItemBinding>(R.layout.item_ibiza_hero_view_profile
                )
                val holder = IbizaProfileViewHolder(binding, contract)
                // Uses the same id 60 as the logged-in branch.
                binding.bindHolder(60, holder)
                return holder
            }
        }
    }
}
