/*
 * Builds one of three list row kinds from a single delegate class: the constructor's viewType
 * chooses both the item view type id handed to BaseItemDelegate and the view holder that
 * createViewHolder creates. All three holders receive the same clickListener. Poster rows use the
 * inflateBinding extension on the parent, while the close-button and create-account rows inflate
 * payment-module layouts through DataBindingUtil.
 */
package app.earnpoints3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import earnpointsbinding.ItemPosterBinding
import app.payment.binding.CloseButtonBinding
import viewholders2.CloseButtonViewHolder
import app.payment.binding.CreateAccountBinding
import viewholders2.CreateAccountViewHolder
import app.perf.log.inflateBinding
import be.dralera.feature.earn.extra.points.R
import java.util.ArrayList

// Serves the poster, close-button and create-account rows, picked by viewType.
class ExtraPointsAdapterDelegate(
    private val viewType: Int,
    private val clickListener: () -> Unit,
) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(
    when (viewType) {
        /**
         * viewType 1 maps to id 418 and 2 to 416; 0, like any other value, maps to 4999.
         */
        VIEW_TYPE_CLOSE_BUTTON -> CLOSE_BUTTON_VIEW
        VIEW_TYPE_CREATE_ACCOUNT -> CREATE_ACCOUNT_VIEW
        else -> POSTER_VIEW
    }
) {
    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> {
        // This branches on the same viewType as the constructor, so for 0, 1 and 2 each instance
        // creates the holder that matches its own item id.
        return when (viewType) {
            VIEW_TYPE_POSTER -> PosterViewHolder(
                parent.inflateBinding<ItemPosterBinding>(R.layout.item_poster),
                clickListener
            )

            // The layout is inflated against the parent for its layout params but not attached to
            // it (attachToParent false), and a null binding component is passed.
            VIEW_TYPE_CLOSE_BUTTON -> CloseButtonViewHolder(
                clickListener,
                DataBindingUtil.inflate<CloseButtonBinding>(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.payment.R.layout.item_guest_checkout_confirmed_accepted_button,
                    parent,
                    false,
                    null
                )
            )

            else -> CreateAccountViewHolder(
                clickListener,
                DataBindingUtil.inflate<CreateAccountBinding>(
                    LayoutInflater.from(parent.context),
                    be.dralera.feature.payment.R.layout.item_guest_checkout_order_confirmed_access_section,
                    parent,
                    false,
                    null
                )
            )
        }
    }

    // The companion is private, so code outside this class must pass the raw numbers 0, 1 or 2 as
    // viewType.
    private companion object {
        private const val VIEW_TYPE_POSTER = 0
        private const val VIEW_TYPE_CLOSE_BUTTON = 1
        private const val VIEW_TYPE_CREATE_ACCOUNT = 2
        private const val POSTER_VIEW = 4999
        private const val CLOSE_BUTTON_VIEW = 418
        private const val CREATE_ACCOUNT_VIEW = 416
    }
}
