/*
 * Lets the user pick an environment configuration. The EnvironmentAdapter and two
 * ToggleDropdownAdapters are wired into the binding, then fed from the activity-scoped
 * EnvironmentViewModel's LiveData. binding and adapter are read after super.onCreateView returns,
 * so they rely on createBinding having assigned them by then. When loading emits true, every
 * activity is finished and the process exits.
 */
package be.dralera.feature.envconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.SearchFormBinding
import app.ui.base.BaseFragment
import be.dralera.my.R
import app.envconfig.EnvironmentAdapter
import app.envconfig.EnvironmentSelectionHandler
import app.envconfig.EnvironmentViewModel
import app.envconfig.ItemClickDispatcher
import app.envconfig.ItemClickRouter
import app.envconfig.ToggleDropdownAdapter
import kotlin.system.exitProcess
import app.binding.combine.observeNonNull

class EnvConfigFragment : BaseFragment() {

    internal lateinit var viewModel: EnvironmentViewModel
    /**
     * Bound as the binding's selection state and filled from selectableEnvironments. It is a
     * separate instance from dropdownAdapter.
     */
    private val dropdownItems = ToggleDropdownAdapter()
    private lateinit var binding: SearchFormBinding
    internal lateinit var adapter: EnvironmentAdapter
    /**
     * lazy returns one instance, so firstDropdown and the selectableOptions observer share the
     * same adapter.
     */
    private val dropdownAdapter: Lazy<ToggleDropdownAdapter> = lazy { ToggleDropdownAdapter() }
    /**
     * Lazy because requireActivity throws before the fragment is attached. It is first read in
     * onCreate, when an activity exists.
     */
    private val restartDelegate = lazy { RestartApplicationDelegate(requireActivity()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_env_config, container, false)

        adapter = EnvironmentAdapter(EnvironmentSelectionHandler(this))

        binding.apply {
            setItemClickListener(ItemClickDispatcher(this@EnvConfigFragment))
            setSelectionState(dropdownItems)
            setSortState(adapter)
        }
        dropdownAdapter.value.let { adapter ->
            binding.firstDropdown.apply {
                setAdapter(adapter)
                onItemDropdownClickListener =  ItemClickRouter(this@EnvConfigFragment)
            }
        }

        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the delegate for this fragment's lifecycle events, so it is created here
        // rather than when the process is being ended.
        lifecycle.addObserver(restartDelegate.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Scoping to requireActivity shares the model with the activity, so it outlives this
        // fragment's view. viewModelFactory is expected from BaseFragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(EnvironmentViewModel::class.java)
        binding.setFilterState(viewModel)
        observeViewModel(viewModel)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not duplicated when the view is recreated.
        viewModel.environmentConfig.observeNonNull(viewLifecycleOwner) { environmentConfig ->
            adapter.selectedEnvironment = environmentConfig
            // A new selection can change any row, so the whole list is rebound.
            adapter.notifyDataSetChanged()
        }

        viewModel.environmentConfigs.observeNonNull(viewLifecycleOwner) { environmentConfigs ->
            adapter.environments = environmentConfigs
            adapter.notifyDataSetChanged()
        }

        viewModel.selectableEnvironments.items.observeNonNull(viewLifecycleOwner) { selectableEnvironments ->
            dropdownItems.setItems(selectableEnvironments)
        }

        viewModel.integerValue.observeNonNull(viewLifecycleOwner) {
            // Each emitted value is shown as a long toast.
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        dropdownAdapter.value.let { adapter ->
            viewModel.selectableOptions.items.observeNonNull(viewLifecycleOwner) { selectableOptions ->
                adapter.setItems(selectableOptions)
            }
        }

        viewModel.loading.observeNonNull(viewLifecycleOwner) { loading ->
            if (loading) {
                // Close every activity of the task and end the process
                restartDelegate.value.activity?.apply {
                    finishAffinity()
                    exitProcess(0)
                }

            }
        }

        return view
    }

}
