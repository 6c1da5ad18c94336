/*
 * A delegate for hero images under view type 3500. It inflates the hero layout, builds the holder
 * with the size helper, the presenter and the nested adapter, and binds both the holder and the
 * default-size provider into the layout. Every holder it creates shares the one nested adapter
 * passed in.
 */
package homebanners

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.catalog.CatalogActivity
import app.data2.DefaultsProvider
import app.data2.ImageSizeProvider
import app.home.rows.ItemCallbacks
import app.ui.binding2.HeroImageBinding
import be.dralera.core.model.dto.home.IbizaHeroImage
import home3.HomePresenter
import ui.databinding.bindHolder
import delegates.BaseItemDelegate

class IbizaHeroImageAdapter(
    private val cmsImageSizeHelper: ImageSizeProvider,
    private val heroImageSizeHelper: DefaultsProvider,
    imageComponentContract: HomePresenter,
    private val ibizaHeroAdapter: CatalogActivity,
) : BaseItemDelegate<IbizaHeroImage, IbizaHeroImageViewHolder>(3500) {

    /**
     * Keeps the presenter under the ItemCallbacks type, which compiles only if HomePresenter is an
     * ItemCallbacks.
     */
    private val itemContract: ItemCallbacks = imageComponentContract

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): IbizaHeroImageViewHolder {
        val binding = parent.inflateBinding<HeroImageBinding>(be.dralera.my.R.layout.item_ibiza_hero
        )
        return IbizaHeroImageViewHolder(
            cmsImageSizeHelper,
            binding,
            itemContract,
            ibizaHeroAdapter,
        ).apply {
            binding.bindHolder(60, this)
            binding.bindHolder(161, heroImageSizeHelper)
        }
    }
}
