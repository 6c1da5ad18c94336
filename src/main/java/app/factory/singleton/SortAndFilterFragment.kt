/*
 * Drives the sort and filter screen. On view creation it initializes a fragment-scoped
 * SortFilterViewModel from the arguments and an activity-scoped state holder. It then builds a
 * delegate adapter for headers, sort options and facet rows. The view model's filterGroups
 * LiveData feeds that adapter's list, and a conditional divider decides where lines are drawn. The
 * reset menu item runs the interactor's fetch again and hands the resulting Single to
 * loadProducts.
 */
package app.factory.singleton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.navigation.builder.createFragmentNavigator
import app.misc.isTrue
import app.navigation.ValueHolder
import app.navigation2.FragmentNavigator
import app.ui.base.BaseFragment
import app.ui.binding.BindingItemFactory
import app.ui.binding.ViewModelBindingFactory
import app.ui.binding2.FragmentSortAndFilterBinding
import app.divider.ConditionalItemDecoration
import sortoptions.SortOptionsAdapterDelegate
import ui.state.DelegateAdapter
import app.catalog.CatalogActivity
import listitem.ListItem2
import pelmeto.WebNavigator
import be.dralera.my.R

internal class SortAndFilterFragment : BaseFragment() {
    /**
     * Scoped to this fragment; the state view model below is scoped to the activity, so only that
     * one is shared with other fragments of the same activity.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SortFilterViewModel::class.java] }
    /**
     * Lazily built navigator bound to this screen's container, exposed through the navigator
     * property.
     */
    private val scope by lazy { createFragmentNavigator(this, R.id.fragment_sort_and_filter_container, requireFragmentManager()) }
    /**
     * Set in createBinding; it is read after super.onCreateView returns, so it must be assigned by
     * then, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSortAndFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        val stateViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SortFilterStateViewModel::class.java]

        // With no arguments, initialize is skipped entirely; a missing key becomes an empty string
        // instead of null.
        arguments?.let {
            viewModel.initialize(
                it.getString("be.dralera.my.product.listing.initial.query.key") ?: "",
                it.getString("be.dralera.my.product.listing.current.query.key") ?: "",
                it.getString("be.dralera.my.product.listing.category.key") ?: "",
                stateViewModel.holder
            )
        }

        observeProgress(viewModel.isLoading)
        // Delegates are registered in order: string header, sort options, general facet and sort
        // switch rows.
        val adapter = CatalogActivity(0, 0)
        //Headers
        adapter.addDelegate(BindingItemFactory(R.layout.item_string_header, 58, 64532))
        //Sorting
        adapter.addDelegate(SortOptionsAdapterDelegate(viewModel))
        //Filtering
        adapter.addDelegate(
            ViewModelBindingFactory<SortFilterViewModel, ListItem2, ViewDataBinding>(
                viewModel,
                49,
                R.layout.item_facet_general,
                48,
                113
            )
        )
        adapter.addDelegate(
            ViewModelBindingFactory<SortFilterViewModel, ListItem2, ViewDataBinding>(
                viewModel,
                25,
                R.layout.item_sort_switch_options,
                172,
                4352
            )
        )

        val ifNotInvalidatedOrNonPositive = ConditionalItemDecoration(
            requireContext(),
            FilterVisibilityPredicate,
            14
        )
        // The decoration must be attached before the adapter receives items so that the first
        // layout already draws dividers.
        binding.recyclerView.addItemDecoration(ifNotInvalidatedOrNonPositive)
        binding.recyclerView.adapter = adapter

        // Each non-null filterGroups list replaces the adapter's items. The observer is tied to
        // the view lifecycle, so updates stop when the view is destroyed.
        viewModel.parentHolder.filterGroups.observeNonNull(
            viewLifecycleOwner,
            ListUpdater(adapter)
        )
        binding.vm = viewModel
        // Sets the screen title through the activity-scoped state holder, which other screens of
        // the activity can observe.
        stateViewModel.queryLiveData.value = SydalioViews.getString(R.string.product_list_sort_and_filter_title, resources)
        // Without this, onCreateOptionsMenu is never called and the reset item never appears.
        setHasOptionsMenu(true)
        return v
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the reset item is handled; it returns true to consume the event, and any other item
        // returns false to let others handle it.
        if (item.itemId == R.id.menu_reset) {
            with(viewModel) {
                // Arguments map as searchQuery to initialQuery, categoryId to filterEnabled (empty
                // when null), category to initialCategory, and categoryValues to null, which drops
                // any chosen facet values. The shouldRefreshCart argument is true only when
                // sortEnabled is true.
                val formObservable = interactor.fetchSortAndFilterData(initialQuery, parentHolder.filterEnabled.value ?: "", initialCategory, null, parentHolder.sortEnabled.value.isTrue())
                loadProducts(formObservable, null)
            }
            return true
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sort_and_filters, menu)
        translateMenuTitles(menu)
    }

    override val stateHolder: ValueHolder<WebNavigator>
        get() = nestedNavigationHolder.currentTabState
    override val navigator: FragmentNavigator
        get() = scope

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false keeps the inflated view detached; the fragment system attaches the
        // returned root itself.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sort_and_filter, container, false, null)
        binding.executePendingBindings()
        // A lifecycle owner lets LiveData used in the layout update the bound views automatically.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * Pushes each new list into the adapter, replacing its previous contents.
     */
    private class ListUpdater(
        private val adapter: DelegateAdapter
    ) : (List<ListItem2>) -> Unit {
        override operator fun invoke(
            list: List<ListItem2>
        ) {
            adapter.updateList(list)
        }
    }

    // Decides, from the previous and next view types, whether a divider is drawn
    private object FilterVisibilityPredicate : (Int, Int?, Int?) -> Boolean {
        override operator fun invoke(
            position: Int,
            oldViewType: Int?,
            newViewType: Int?
        ): Boolean {
            // The result is true whenever either view type equals 113. For example, old 113 and
            // new 25 gives true, old null and new 113 gives true, and old 25 and new 25 gives
            // false.
            return oldViewType != null && oldViewType == 113 || newViewType != null && newViewType == 113 && (oldViewType == null || oldViewType != 113)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
