/*
 * Delegate that serves one of two row kinds depending on which constructor built it: image banners
 * or the home dashboard. Each constructor stores its kind, the image size helper, an extra data
 * object and a contract in shared untyped fields. createViewHolder casts those fields back
 * according to the stored kind.
 */
package app.home.adapter

import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import be.dralera.my.R
import app.ui.binding2.HomeDashboardBinding
import app.ui.binding2.ItemHomeImageBannerBinding
import ui.databinding.bindHolder
import app.data2.ImageSizeProvider
import app.data2.PlaceholderProvider
import app.home.dashboard.HomeDashboardViewHolder
import home3.HomePresenter
import app.homedashboard.HomeDashboardAdapter
import app.inject.EmptyInjectable
import app.home.rows.ItemCallbacks
import viewholder.BaseProductViewHolder

class HomeComponentAdapter : BaseItemDelegate<Any, BaseProductViewHolder<Any>> {
    // 0 = image banner, 1 = home dashboard
    private val type: Int
    private val cmsImageSizeHelper: ImageSizeProvider
    /**
     * Holds the PlaceholderProvider for banners or the EmptyInjectable for the dashboard; it is
     * bound into the layout beside the holder.
     */
    private val data: Any
    /**
     * Holds the HomePresenter for banners or the HomeDashboardAdapter for the dashboard; its cast
     * is valid only while type matches the constructor that set it.
     */
    private val contract: Any

    constructor(
        cmsImageSizeHelper: ImageSizeProvider,
        placeholderProvider: PlaceholderProvider,
        imageComponentContract: HomePresenter
    ) : super(3505) {
        type = 0
        this.cmsImageSizeHelper = cmsImageSizeHelper
        data = placeholderProvider
        contract = imageComponentContract
    }

    constructor(
        cmsImageSizeHelper: ImageSizeProvider,
        emptyInjectable: EmptyInjectable,
        homeDashboardAdapter: HomeDashboardAdapter
    ) : super(3700) {
        type = 1
        this.cmsImageSizeHelper = cmsImageSizeHelper
        data = emptyInjectable
        contract = homeDashboardAdapter
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<Any> {
        when (type) {
            0 -> {
                // The banner path casts the presenter to ItemCallbacks, so the HomePresenter
                // passed in must implement it or creation throws ClassCastException.
                val create = parent.inflateBinding<ViewDataBinding>(R.layout.item_home_image_banner
                ) as ItemHomeImageBannerBinding
                val holder = ImageBannerViewHolder(
                    cmsImageSizeHelper,
                    create,
                    contract as ItemCallbacks
                )
                // Both the holder and the data object are bound into the layout before the holder
                // is returned.
                create.bindHolder(60, holder)
                create.bindHolder(161, data as PlaceholderProvider)
                return holder
            }

            else -> {
                // Any type other than 0 takes this path; only the second constructor sets a
                // different type, and it sets 1.
                val create = parent.inflateBinding<ViewDataBinding>(R.layout.item_home_dashboard
                ) as HomeDashboardBinding
                val holder = HomeDashboardViewHolder(
                    cmsImageSizeHelper,
                    create,
                    contract as HomeDashboardAdapter
                )
                create.bindHolder(60, holder)
                create.bindHolder(161, data as EmptyInjectable)
                return holder
            }
        }
    }
}
