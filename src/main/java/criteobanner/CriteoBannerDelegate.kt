package criteobanner

import android.view.ViewGroup
import app.perf.log.inflateBinding
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo.CriteoBannerContract
import criteo.CriteoBannerViewHolder
import criteo.databinding.CriteoBannerBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * Rows of a single retail-media banner image (view type 1100); a tap on the image goes to the
 * contract.
 */
class CriteoBannerDelegate(
    private val criteoBannerContract: CriteoBannerContract
) : BaseItemDelegate<CriteoBannerImage, CriteoBannerViewHolder>(1100) {

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        val binding: CriteoBannerBinding =
            parent.inflateBinding<CriteoBannerBinding>(be.dralera.feature.criteo.R.layout.item_criteo_banner)
        return CriteoBannerViewHolder(binding, criteoBannerContract)
    }
}
