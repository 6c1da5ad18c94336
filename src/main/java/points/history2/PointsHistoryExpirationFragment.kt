/*
 * Shows the expiring-points tab as a list inside the points history host. It builds its own
 * dependency component and takes its own view model from itself. It takes the tabs view model from
 * the parent fragment, so it shares the selected tab with the host. When that shared tab becomes
 * "Expiring on", it starts a load. Results reach the list through ExpirationStateObserver, and a
 * decoration whose predicate leaves out the last row is added to the list.
 */
package points.history2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.databinding.RetryListBinding
import app.di.component.DaggerPointsHistoryComponent
import app.di.component.DataProvider
import app.di.component.PointsHistoryComponent
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.divider.ConditionalItemDecoration
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.points.history.R
import ui.sorting.SortFilterDelegates

class PointsHistoryExpirationFragment() : BaseFragment(), Provider2<PointsHistoryComponent> {
    lateinit var binding: RetryListBinding
    lateinit var component: PointsHistoryComponent
    override fun get(): PointsHistoryComponent = component
    /**
     * Scoped to this fragment through ViewModelProvider, so it is created once on first use and
     * outlives view recreation.
     */
    val viewModel: PointsHistoryExpirationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PointsHistoryExpirationViewModel::class.java)
    }
    /**
     * requireParentFragment throws if this fragment is not hosted as a child, so this tab only
     * works inside the history host, which owns the same PointsHistoryTabsViewModel instance.
     */
    private val parentViewModel: PointsHistoryTabsViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory).get(PointsHistoryTabsViewModel::class.java)
    }
    lateinit var adapter: SortFilterDelegates

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_points_history_expiration, viewGroup, false)
        // The cast throws if the layout's generated binding is not RetryListBinding.
        this.binding = binding as RetryListBinding
        return binding
    }

    override fun injectDependencies() {
        // The cast of the activity's application fails if the fragment is detached, so injection
        // must run while attached.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val component = DaggerPointsHistoryComponent.builder()
            .withBaseComponent(baseComponent)
            .withProvisionComponent(application.provisionComponent as DataProvider)
            .withConfig(application.provisionComponent as ConfigProvider)
            .build()
        // Stored before inject so that get() can hand the component out; get() throws if it is
        // called before this point.
        this.component = component
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, viewGroup, savedInstanceState)
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        observeViewModel(parentViewModel)
        parentViewModel.selectedTab.observeNonNull(viewLifecycleOwner) {
            // Load the expiring points once the tab is selected, unless a load is already pending or retrying
            if (it == "Expiring on") {
                // Only an explicit true on isRetrying blocks the load, so a null value before any
                // retry still lets it through. Each reselection of the tab loads again when
                // neither flag is set.
                if (!viewModel.reloadPending && viewModel.isRetrying.value != true) {
                    viewModel.loadPoints()
                }
            }
        }
        // Gives the error layout a white background.
        binding.errorBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        val recyclerView = binding.list
        val context = requireContext()
        val itemDecoration = ConditionalItemDecoration(
            context,
            dividerConfig = null,
            predicate = ExpirationLastItemPredicate(this, recyclerView)
        )
        recyclerView.addItemDecoration(itemDecoration)
        // The two strings are the empty-state title and message passed to SortFilterDelegates.
        adapter = SortFilterDelegates(R.string.points_history_expiration_empty_title, R.string.points_history_expiration_empty_message)
        binding.list.adapter = adapter
        // Registered only after the adapter is assigned, because the observer calls owner.adapter
        // and LiveData may deliver the current state right away.
        viewModel.state.observeNonNull(viewLifecycleOwner, ExpirationStateObserver(this))
        return view
    }
}
