/*
 * Binds a BoostConnectBannerComponent into its banner layout. It routes the button tap to one of
 * three RowCallbacks methods, chosen by the banner's type string.
 */
package app.home.adapter

import be.dralera.core.model.dto.home.components.BoostConnectBannerComponent
import app.ui.binding2.BoostBannerBinding
import ui.databinding.bindViewModel
import app.home.rows.RowCallbacks
import viewholder.BaseProductViewHolder
import app.ui.binding2.setDebouncedClickListener

class BoostConnectBannerViewHolder(
    private val binding: BoostBannerBinding,
    private val boostConnectBannerContract: RowCallbacks
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        // The cast throws ClassCastException if the holder is handed any other model type.
        val boostConnectBannerComponent = model as BoostConnectBannerComponent
        binding.bindViewModel(114, boostConnectBannerComponent)
        // The listener is registered on every bind and captures the component of that bind.
        setDebouncedClickListener(binding.button) {
            // Any bannerType other than the three listed strings makes the tap do nothing; for
            // example, "loggedInNoCard" calls onHeaderClicked.
            when (boostConnectBannerComponent.bannerType) {
                "notLoggedIn" -> boostConnectBannerContract.onRetry()
                "loggedInNoCard" -> boostConnectBannerContract.onHeaderClicked()
                "loggedInNotOptIn" -> boostConnectBannerContract.onDismiss()
            }
        }
        binding.executePendingBindings()
    }
}
