/*
 * A delegate for the banner under view type 3602. It creates each holder with a close button that
 * reports to the presenter. On partial rebinds it only refreshes the timer text.
 */
package homebanners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.home.rows.ScrollListener
import app.ui.binding2.ZenreTorBannerBinding
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageSizeHelper
import home3.HomePresenter
import delegates.BaseItemDelegate

class ZenreTorBannerAdapter(
    private val imageSizeHelper: ZenreTorBannerImageSizeHelper,
    zenreTorBannerContract: HomePresenter,
) : BaseItemDelegate<ZenreTorBannerComponent, ZenreTorBannerViewHolder>(
    3602
) {

    /**
     * The presenter is kept as a ScrollListener, whose close callback the close button calls.
     */
    internal val zenreTorBannerContract: ScrollListener = zenreTorBannerContract

    override fun bindViewHolder(
        item: ZenreTorBannerComponent,
        holder: ZenreTorBannerViewHolder,
        payloads: List<Any>,
    ) {
        // Payload 100 only refreshes the countdown text
        if (payloads.contains(100)) {
            // Only the text is set here; with other or empty payloads this override changes
            // nothing and does not call the base.
            holder.binding.messageText.text = item.timerStr
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>,
    ): ZenreTorBannerViewHolder {
        val binding = DataBindingUtil.inflate<ZenreTorBannerBinding>(
            LayoutInflater.from(parent.context),
            be.dralera.my.R.layout.item_flash_offer_banner,
            parent,
            false,
        )

        // The listener is set once for each created holder and does not depend on which item the
        // holder shows.
        binding.closeButton.setOnClickListener {
            zenreTorBannerContract.onZenreTorBannerClosed()
        }
        return ZenreTorBannerViewHolder(imageSizeHelper, binding)
    }
}
