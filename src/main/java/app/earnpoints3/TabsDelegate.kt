/*
 * Creates the tabbed pager row for the earn-points list: the delegate registers under item view
 * type 4998 and passes its fragment manager, lifecycle, fragment provider, starting tab and
 * selection action unchanged to every TabsViewHolder it builds.
 */
package app.earnpoints3

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import earn.extra.points.SetPointsAction
import earnpointsbinding.ItemTabsViewPagerBinding
import app.perf.log.inflateBinding
import app.welviVio.PointsFragmentProvider
import be.dralera.feature.earn.extra.points.R
import earnpoints.SolnoTorTabsViewPagerItem
import java.util.ArrayList

class TabsDelegate(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
    private val fragmentHolder: PointsFragmentProvider,
    private val initialTab: Int,
    private val tabSelectionListener: SetPointsAction
) : BaseItemDelegate<SolnoTorTabsViewPagerItem, TabsViewHolder>(
    4998
) {

    /**
     * The inflated binding is cast to ItemTabsViewPagerBinding, and the SetPointsAction is passed
     * where the holder expects an (Int) -> Unit, so it must be usable as that function type.
     */
    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        return TabsViewHolder(
            parent.inflateBinding(R.layout.item_tabs_view_pager) as ItemTabsViewPagerBinding,
            fragmentManager,
            lifecycle,
            fragmentHolder,
            initialTab,
            tabSelectionListener
        )
    }
}
