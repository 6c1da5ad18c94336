/*
 * Shows the communication preferences list, driven by a fragment-scoped SelroRelViewModel.
 * createBinding inflates the layout into binding, and onCreateView then wires it: the view model
 * is bound to the layout, its contentState drives a HomeDelegateAdapter, its snackbar ids go to
 * the activity-scoped HomeViewModel, and the empty state goes to ShoppingListsBinder. onStart logs
 * an opened event each time the fragment starts.
 */
package communication.preferences

import analytics.JalreNoOpened
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.divider.ConditionalItemDecoration
import app.home.delegates.HomeDelegateAdapter
import app.localization.SydalioViews.localizedString
import app.ui.base.ToolbarFragment
import app.ui.binding2.MainListBinding
import ui.state.ScreenState
import be.dralera.my.R
import home3.HomeViewModel
import shopping.lists.ui.ShoppingListsBinder

class SelroRelFragment : ToolbarFragment() {
    /**
     * Assigned in createBinding; toolbar and onCreateView read it, so neither may run before it is
     * set.
     */
    lateinit var binding: MainListBinding
    private lateinit var viewModel: SelroRelViewModel
    private val shoppingListsBinder = ShoppingListsBinder()

    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val screenTitle by lazy {
        localizedString(R.string.communication_preferences_screen_title, resources)
    }

    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * use.
     */
    private val sharedViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    override val toolbarTitle get() = screenTitle

    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).apply {
        // Scoped to this fragment, so it survives configuration changes but not removal of the
        // fragment.
        viewModel = ViewModelProvider(this@SelroRelFragment, viewModelFactory)[SelroRelViewModel::class.java]
        observeViewModel(viewModel)
        // Each non-null snackbar resource id is posted to the shared view model's tabIndex, after
        // the fragment has navigated back.
        viewModel.snackbarMessage.observeNonNull(viewLifecycleOwner, sharedViewModel.tabIndex::postValue)
        binding.setViewModel(viewModel)

        val adapter = HomeDelegateAdapter()
        binding.recyclerList.apply {
            this.adapter = adapter
            addItemDecoration(ConditionalItemDecoration(requireContext(), null, 30))
        }

        // LOADING and EMPTY switch the adapter to states 0 and 2; CONTENT replaces the items with
        // uiState.data; any other state leaves the adapter as it is.
        viewModel.contentState.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState.state) {
                ScreenState.LOADING -> adapter.updateState(Companion.UI_PART_CONTENT)
                ScreenState.CONTENT -> adapter.updateItems(uiState.data)
                ScreenState.EMPTY -> adapter.updateState(Companion.UI_PART_EMPTY)
                else -> Unit
            }
        }

        shoppingListsBinder.bind(binding.emptyState, viewModel, viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen tracks another opened event.
        viewModel.analyticsTracker.track(JalreNoOpened(), null)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_comm_prefs, container, false, null)
        return binding
    }

    private companion object {
        private const val UI_PART_CONTENT = 0
        private const val UI_PART_EMPTY = 2
    }
}
