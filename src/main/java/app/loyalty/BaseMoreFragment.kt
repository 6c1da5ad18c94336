/*
 * Hosts the More menu: a list inside a coordinator layout with an app bar and a toolbar, fed by
 * the fragment-scoped LoyaltyViewModel. The binding is set by createBinding, and onCreateView uses
 * it after super.onCreateView returns to build a delegate adapter, a divider decoration and the
 * LiveData observers. Non-null timeSlots emissions replace the adapter rows through ListObserver,
 * and row clicks go to one ItemSelectionHandler. Offers are loaded when the view is created, each
 * time the fragment is shown again, and after an OK result for request code 894. HomeViewModel and
 * ListsBaseViewModel are activity-scoped, so other fragments of the same activity get the same
 * instances.
 */
package app.loyalty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.moremenu.PlaceholderItem
import app.binding.combine.observeNonNull
import app.divider.ConfigurableDividerDecoration
import app.adapter.delegate.ItemViewHolderFactory
import a9.StaticHelpers
import app.profile.ui.MenuAdapter
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.adapter.SectionViewHolderFactory
import app.nutriscore.ui.StatusViewHolderFactory
import app.ui.base.AppBarAware
import app.ui.base.ToolbarFragment
import app.ui.binding2.CoordinatorListBinding
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import drarivio.ui.ListsBaseViewModel
import home3.HomeViewModel
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio

/**
 * Base fragment implementation for More menu.
 */
public abstract class BaseMoreFragment : ToolbarFragment(), AppBarAware {

    /**
     * Created on first access with the injected factory and scoped to this fragment, so it
     * outlives view recreation but not the fragment.
     */
    val moreViewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoyaltyViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; reading toolbar, expandAppBar or isExpanded before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CoordinatorListBinding

    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    private val stateViewModel: ListsBaseViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ListsBaseViewModel::class.java)
    }

    /**
     * Resolved once, on first read, with the fragment's resources, so the fragment must be
     * attached at that moment.
     */
    override val toolbarTitle: String by lazy {
        Sydalio.getString(R.string.more_title, resources)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Scroll the list to the top and expand this fragment's AppBarLayout.
     */
    override fun expandAppBar() {
        binding.recyclerList.scrollToPosition(0)
        binding.appBar.setExpanded(true, true)
    }

    /**
     * True when the AppBarLayout check passes and the list shows its first item.
     */
    override fun isExpanded(): Boolean {
            // The cast requires the app bar to sit directly in a CoordinatorLayout; any other
            // parent throws ClassCastException.
            val appBarParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val noscroll = AppBarAware.AppBarUtils.isAppBarExpanded(appBarParams)
            if (noscroll) {
                // Requires the list to use a LinearLayoutManager, otherwise the cast throws.
                val layoutManager = binding.recyclerList.layoutManager as LinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Both checks must pass: an expanded app bar with item 3 as the first visible row
                // still returns false.
                if (firstVisible == 0) {
                    return true
                }
            }
            return false
        }

    /**
     * Handle results of [startActivityForResult].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result goes to super whatever the request code, so a cancelled 893 or 894
        // triggers nothing here.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // An OK result for 893 selects the "Home" page on the shared activity view model.
            893 -> {
                homeViewModel.selectPage("Home", false)
            }

            894 -> {
                moreViewModel.loadOffers()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Reload the data when this fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing reloads; hiding does nothing beyond super.
        if (!hidden) {
            moreViewModel.loadOffers()
        }
    }

    /**
     * Set up the menu list and its observers on the created view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must come first: the binding calls below expect createBinding to have run during
        // super.onCreateView.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(moreViewModel)

        // Set before loadOffers is called at the end of this method.
        moreViewModel.moreMenuState = stateViewModel

        // One instance serves both the status and the menu delegates, so clicks on either reach
        // the same row-id switch; the section and item delegates get no handler.
        val itemSelectionHandler = ItemSelectionHandler(moreViewModel)

        val adapter = PlaceholderItem(0)
        adapter.addDelegate(SectionViewHolderFactory(18))
        adapter.addDelegate(ItemViewHolderFactory(16, null as StaticHelpers?))
        adapter.addDelegate(StatusViewHolderFactory(3, itemSelectionHandler))
        adapter.addDelegate(MenuAdapter(1, itemSelectionHandler))

        val dividerHeight = resources.getDimensionPixelSize(R.dimen.divider_height)
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.divider_color)
        val whiteSpace = resources.getDimensionPixelSize(R.dimen.more_menu_gap)

        // Draws dividers with a bottom edge; rows with id "14" skip their divider and rows with id
        // "10" are flagged for the big gap. Both checks read adapter.items at the given position,
        // so that position must be in range and hold a ListItem2.
        binding.setAdapter(ConfigurableDividerDecoration(
            Span(dividerHeight, dividerColor),
            TaskModeContext(whiteSpace),
            drawBottomEdge = true,
            skipDivider = RowIdIs14Check(adapter),
            bigGapChecker = RowId10Mapper(adapter)
        ))

        binding.setViewModel(adapter)

        // Each non-null list replaces the adapter rows; the observer is tied to the view lifecycle
        // and stops when the view is destroyed.
        moreViewModel.timeSlots.observeNonNull(viewLifecycleOwner, ListObserver(adapter))

        // Started only after the timeSlots observer is registered.
        moreViewModel.loadOffers()

        // Each non-null emission shows the same long reservation message anchored to the root
        // view, whatever Boolean arrives.
        moreViewModel.bookingStatus.observeNonNull(viewLifecycleOwner) { success: Boolean ->
            Snackbar.make(
                binding.root,
                Sydalio.getString(R.string.time_slot_reservation_success, resources),
                Snackbar.LENGTH_LONG
            ).show()
        }

        return view
    }

    /**
     * Inflate the layout and keep its binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates with the fragment's layoutInflater property, not the inflater parameter, and
        // never attaches to the container.
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more, container, false, null)

        // The layout must generate a CoordinatorListBinding, otherwise this cast throws.
        binding = viewBinding as CoordinatorListBinding

        return binding
    }
}
