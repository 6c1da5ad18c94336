/*
 * Fills a list row with a tabbed pager. Each bind builds the list of tab layouts, four or five
 * entries depending on quavoLixEnabled, and creates a new EarnPointsPagerAdapter with that count,
 * the model's points and the indices of inactive tabs. It then removes the previous tab listener
 * and mediator before attaching new ones, so rebinding a reused holder leaves one of each.
 */
package app.earnpoints3

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import viewholder.BaseProductViewHolder
import earnpointsbinding.ItemTabsViewPagerBinding
import app.welviVio.EarnPointsPagerAdapter
import app.welviVio.PointsFragmentProvider
import be.dralera.feature.earn.extra.points.R
import com.google.android.material.tabs.TabLayoutMediator
import earnpoints.SolnoTorTabsViewPagerItem

class TabsViewHolder(
    private val binding: ItemTabsViewPagerBinding,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val fragmentHolder: PointsFragmentProvider,
    private val initialTab: Int,
    val tabSelectionListener: (Int) -> Unit
) : BaseProductViewHolder<SolnoTorTabsViewPagerItem>(binding.root) {

    /**
     * Both fields are kept only so the next bind can remove or detach what this bind added.
     */
    private var tabListener: TabSelectionListener? = null
    private var mediator: TabLayoutMediator? = null

    override fun bind(model: SolnoTorTabsViewPagerItem) {
        binding.invalidateAll()
        binding.executePendingBindings()
        val inactiveTabs = arrayListOf<Int>()
        val views = mutableListOf(
            R.layout.earn_extra_points_personal_offers_tab,
            R.layout.earn_extra_points_coupons_tab,
            R.layout.earn_extra_points_games_tab
        )
        // With the flag on, the spend-band tab takes index 3 and partners moves to index 4 (five
        // tabs); with it off, four layouts remain and index 3 is recorded as inactive.
        if (model.quavoLixEnabled) {
            views.add(3, R.layout.earn_extra_points_spend_band_tab)
        } else {
            inactiveTabs.add(3)
        }

        // Partners is always appended last, after the optional spend-band entry.
        views.add(R.layout.earn_extra_points_partners_tab)
        val adapter = EarnPointsPagerAdapter(
            fragmentManager,
            lifecycle,
            fragmentHolder,
            views.size,
            model.points,
            inactiveTabs
        )
        // Without this cleanup, the old listener would stay on the tab layout and forward each
        // selection a second time, and the old mediator would keep syncing tabs to the replaced
        // adapter.
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = null
        mediator?.detach()
        mediator = null
        binding.viewPager.adapter = adapter
        // The current item is set after the new adapter so the index refers to the new page set.
        binding.viewPager.currentItem = initialTab
        tabListener = TabSelectionListener(this).also {
            binding.tabLayout.addOnTabSelectedListener(it)
        }
        // TabConfigurator gets the same views list that set the adapter's page count, so each page
        // has a matching tab layout.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(views)).also {
            it.attach()
        }
    }
}
