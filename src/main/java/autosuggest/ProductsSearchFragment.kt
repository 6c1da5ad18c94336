package autosuggest

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.replaceAll
import app.divider.ConfigurableDividerDecoration
import app.performance.trace.PerformanceTracer
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.ui.base.BaseFragment
import app.ui.binding2.FragmentProductsSearchBinding
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import javax.inject.Inject
import search.suggest.SearchAdapter
import tracking2.TrackingUtils

/**
 * The list under the product search box: recent searches while nothing is typed, autosuggest rows
 * while typing. It lives inside SearchFragment, whose view model holds the typed text.
 */
class ProductsSearchFragment : BaseFragment() {

    @Inject
    lateinit var performanceMonitor: PerformanceTracer

    lateinit var binding: FragmentProductsSearchBinding

    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
    }

    /**
     * The search box belongs to the parent SearchFragment, so its view model is taken from there.
     */
    private val autosuggestViewModel: AutosuggestViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[AutosuggestViewModel::class.java]
    }

    val productsAdapter: SearchAdapter by lazy { SearchAdapter(viewModel::onItemSelected) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        // Every text typed in the search box is looked up here.
        autosuggestViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            viewModel.queryText.postValue(query)
        }
        // Whatever the value, the search becoming active shows the recent searches again.
        autosuggestViewModel.searchActive.observe(viewLifecycleOwner) {
            viewModel.loadDefaultSearchItems()
        }
        // A null pair empties the list.
        viewModel.suggestions.observe(viewLifecycleOwner) { querySuggestions ->
            performanceMonitor.stopTrace("Displaying autosuggestions during search", null)
            productsAdapter.apply {
                query = querySuggestions?.first ?: ""
                items.replaceAll(querySuggestions?.second ?: emptyList())
                notifyDataSetChanged()
            }
            binding.recyclerView.scrollToPosition(0)
            // The render step is reported once per lookup; the flag is cleared so that later
            // emissions, such as the recent searches, report nothing.
            if (viewModel.isSearching.value == true) {
                TrackingUtils.trackAction(
                    viewModel.tracker,
                    "[PERF] UI post-render: Autosuggest search",
                    "[PERF] Overall: Autosuggest search",
                    "leave_action",
                    viewModel::trackStopSearchProduct
                )
                viewModel.isSearching.value = false
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products_search, container, false, null)
        binding.setItem(viewModel)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productsAdapter
            // A wider gap separates the groups: words, products, categories and recent searches.
            addItemDecoration(
                ConfigurableDividerDecoration(
                    Span(
                        resources.getDimensionPixelSize(R.dimen.divider_height),
                        ContextCompat.getColor(requireContext(), R.color.neutrals_300)
                    ),
                    TaskModeContext(resources.getDimensionPixelSize(R.dimen.medium)),
                    bigGapChecker = SuggestionSeparatorCheck(this@ProductsSearchFragment)
                )
            )
        }
        return binding
    }

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }
}
