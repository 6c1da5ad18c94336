/*
 * Hosts the store search screen. It binds a SearchStoreViewModel to the results list, search box
 * and filters, and keeps it in step with an activity-scoped delivery view model picked by the
 * journey argument. The shared model passes the selected slot in and out and sends
 * pendingServiceChange pairs of update flag and state that lock or unlock the search box. The
 * local model's results flag writes state 3 or 4 back into that same pair.
 */
package app.checkout.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import be.dralera.my.R
import common.CommonUtils
import app.ui.binding2.SearchBinding
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel
import app.divider.DividerDecoration
import app.address.error.AppException
import app.binding.combine.observeNonNull
import app.misc.MiscUtils
import app.checkout.delivery.DeliveryTypeViewModel
import app.checkout.delivery.DeliveryTypeBaseViewModel as OrderDetailsViewModel
import app.search.listeners.Span

class SearchStoreFragment : BaseFragment() {

    lateinit var binding: SearchBinding
    lateinit var viewModel: SearchStoreViewModel

    fun getSharedViewModel(): OrderDetailsViewModel {
        return viewModelLazy
    }

    private val viewModelLazy by lazy {
        // Journey 2 gets DeliveryTypeViewModel and journeys 1 and 3 get
        // ChooseDeliveryMethodViewModel, both scoped to the activity so other fragments see the
        // same instance. Null arguments or a missing key (read as 0) reach the else branch and
        // throw.
        val vm: OrderDetailsViewModel = when (arguments?.getInt("be.dralera.debug.navigation.journey")) {
            2 -> ViewModelProvider(requireActivity(), viewModelFactory).get(DeliveryTypeViewModel::class.java)

            3, 1 -> ViewModelProvider(requireActivity(), viewModelFactory).get(ChooseDeliveryMethodViewModel::class.java)

            else -> throw AppException.UnknownException("Invalid navigation type: ${arguments?.getInt("be.dralera.debug.navigation.journey")}")
        }

        vm.apply {
            // The journey number is also stored as slotIndex on the shared model before it is
            // returned.
            arguments?.getInt("be.dralera.debug.navigation.journey")?.let { slotIndex = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = super.onCreateView(inflater, container, savedInstanceState) as View
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchStoreViewModel::class.java)

        // Each results-flag change makes the search box editable only when there are no results,
        // and posts a non-update state to the shared model: 3 for no results, 4 otherwise.
        viewModel.hasNoResults.observeNonNull(viewLifecycleOwner) { noResult ->

                setSearchEnabled(this@SearchStoreFragment, noResult)
                getSharedViewModel().pendingServiceChange.value = Pair(false, if (noResult) 3 else 4)
            }

        // Seeds the local model from the shared selection; with no selected slot the screen starts
        // out refreshing.
        val store = getSharedViewModel().selectedSlot
        viewModel.isRefreshing.value = store == null
        viewModel.selectedStore.value = store

        // A chosen store ends refreshing, is shown in the filters and is written back as the
        // shared model's selectedSlot.
        viewModel.selectedStore
                .observeNonNull(viewLifecycleOwner) {
                    log.d(CommonUtils.getSimpleClassName(this@SearchStoreFragment))
                    viewModel.isRefreshing.postValue(false)
                    binding.filters.setPromo(it)
                    getSharedViewModel().selectedSlot = it
                }

        viewModel.errorSubject.observeNonNull(viewLifecycleOwner) {
            getSharedViewModel().handleError(it)
        }

        val homeStoreListAdapter = StoreListAdapter(StoreItemDiffCallback(),StoreSelectedRef(viewModel))

        with(binding.resultsList) {
            adapter = homeStoreListAdapter
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = Span(resources.getDimensionPixelSize(R.dimen.divider_height), ContextCompat.getColor(context, R.color.divider_color))
            addItemDecoration(DividerDecoration(itemDecoration, LoadMoreCheck(homeStoreListAdapter)))
        }

        viewModel.pagedStores.observe(viewLifecycleOwner, ResultObserver(homeStoreListAdapter, 0))

        viewModel.isLoading.observeNonNull(viewLifecycleOwner, SetFlagRef(ProgressVisibilityRef(homeStoreListAdapter)))
        observeViewModel(viewModel)

        // Changes are acted on only while userVisibleHint is true; ones arriving while it is false
        // are ignored, not replayed.
        getSharedViewModel().pendingServiceChange.observeNonNull(viewLifecycleOwner) { (update, newState) ->
            if (userVisibleHint) {
                if (update) {
                    // With update set: 2 restores editability from the current results flag, 3
                    // marks no results and restarts refreshing, 4 locks search and clears the
                    // flag, and any other state locks search.
                    when (newState) {
                        2 -> setSearchEnabled(this@SearchStoreFragment, MiscUtils.isTrue(viewModel.hasNoResults.value))
                        3 -> {
                            viewModel.apply {
                                hasNoResults.value = true
                                // If a search was in progress, focus and the soft keyboard return
                                // to the query field and ShowLoadingAction runs. The flag is then
                                // cleared so this happens once per search.
                                if (isSearching) {
                                    binding.searchBox.apply {
                                        queryEditText.requestFocus()
                                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
                                    }
                                    ShowLoadingAction(viewModel).invoke()
                                    isSearching = false
                                }
                                isRefreshing.value = true
                            }

                        }
                        4 -> {
                            setSearchEnabled(this@SearchStoreFragment, false)
                            viewModel.hasNoResults.value = false
                            // Refreshing is cleared only when a store is already selected;
                            // otherwise it stays set until a store arrives through the
                            // selectedStore observer.
                            if (viewModel.selectedStore.value != null) {
                                viewModel.isRefreshing.value = false
                            }
                        }
                        else -> setSearchEnabled(this@SearchStoreFragment, false)
                    }

                } else {
                    // Without update only state 3 matters. Search unlocks when there are no
                    // results and isRefreshing is exactly false, so a null value for either keeps
                    // it locked.
                    when (newState) {
                        3 -> {
                            if (viewModel.hasNoResults.value ?: false && viewModel.isRefreshing.value== false) {
                                setSearchEnabled(this@SearchStoreFragment, true)
                            }
                        }
                    }
                }
            }
        }

        binding.setSearchState(viewModel)
        // The box starts editable; later state changes may lock it again.
        binding.searchBox.readOnly = false

        return viewRoot
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, container, false)
        binding.lifecycleOwner = this
        return binding
    }

    companion object {
        /**
         * Read-only and navigation always flip together: enabled gives an editable, navigable box,
         * disabled the reverse.
         */
        fun setSearchEnabled(fragment: SearchStoreFragment, enabled: Boolean) {
            fragment.binding.searchBox.readOnly = !enabled
            fragment.binding.searchBox.enableNavigation = enabled
        }
    }

}
