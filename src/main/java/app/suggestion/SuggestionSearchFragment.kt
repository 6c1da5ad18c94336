/*
 * Runs a recipe suggestion search screen. The search box forwards text, search, filter and back
 * presses to RecipeSuggestionSearchViewModel, whose suggestions fill one ReceiptsComponent list.
 * The view model's dialogVisibility drives the keyboard: scrolling sets it true to hide it, and
 * resuming sets it false to show it. injectDependencies must set viewModelFactory and component
 * before the lazy view model or get() is used.
 */
package app.suggestion

import adapter.ItemDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import common.CommonUtils
import app.binding.combine.toggleKeyboard
import checks.ComponentChecks
import app.di.components2.AccountProvider as DependencyGraph
import app.binding.combine.provideAppComponent
import app.di13.Provider2
import app.divider.ConfigurableDividerDecoration
import app.zalvero.detail.SuggestionSearchBinding
import app.module.NoOpLogger
import app.recipesearch.RecipeSuggestionSearchViewModel
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.ui.base.BaseFragment
import app.ui.listeners2.ScrollIdleListener
import app.ui.synomex.ItemViewHolderFactory
import be.dralera.synomex.recipes.R
import app.suggestion.RecipeResultsDelegate as ViewHolderDelegate
import receipts.base.ReceiptsComponent

/**
 * Exposes the app component it injects as DependencyGraph through get(), so holders of this
 * Provider2 reach the same graph.
 */
class SuggestionSearchFragment : BaseFragment(), Provider2<DependencyGraph> {
    private lateinit var binding: SuggestionSearchBinding
    private lateinit var component: DependencyGraph
    /**
     * Created on first access with the fragment as store owner, so it is scoped to the fragment
     * rather than to its view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecipeSuggestionSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        val topAdapterDelegate = ItemDelegate(viewModel)
        val itemViewHolderFactory = ItemViewHolderFactory(viewModel)
        val sectionAdapterDelegate = ViewHolderDelegate(viewModel)

        // One adapter serves every row type through the three delegates, and SectionEndPredicate
        // reads this same instance to compare neighbouring row types.
        val recipeSuggestionListAdapter =
            ReceiptsComponent().apply {
                addDelegates(
                    listOf(
                        topAdapterDelegate,
                        itemViewHolderFactory,
                        sectionAdapterDelegate,
                    ),
                )
            }
        // getDimension yields pixels as a float, and toInt truncates, so 1.5 px becomes a 1 px
        // divider.
        val dividerHeight = resources.getDimension(R.dimen.divider_height).toInt()
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.divider_color)
        val dividerConfiguration = Span(dividerHeight, dividerColor)
        val sectionTitleViewHeight =
            resources.getDimension(R.dimen.profile_menu_gap).toInt()
        val sectionTitleViewConfiguration = TaskModeContext(sectionTitleViewHeight)
        // Reports a position as a section end when the next item has a different rowType, so the
        // decoration can add the larger gap there; the last item never counts.
        val sectionEndPredicate =
            SectionEndPredicate(
                adapter = recipeSuggestionListAdapter,
            )
        binding.recyclerView.apply {
            adapter = recipeSuggestionListAdapter
            addItemDecoration(
                ConfigurableDividerDecoration(
                    config = dividerConfiguration,
                    spacing = sectionTitleViewConfiguration,
                    bigGapChecker = sectionEndPredicate,
                ),
            )
            // Scrolling the suggestions hides the keyboard
            addOnScrollListener(
                ScrollIdleListener { viewModel.dialogVisibility.value = true },
            )
        }
        // Each emitted list replaces the adapter contents, and observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.suggestions.observe(viewLifecycleOwner, recipeSuggestionListAdapter::updateList)
        binding.searchBox.apply {
            onTextChangeListener = viewModel::onSearchQueryChanged
            onSearchButtonPressed = viewModel::openRecipeSearch
            onBarcodeButtonClick = { viewModel.onFilterButtonClick() }
            onNavigationButtonClick = { viewModel.onBackButtonClick() }
        }
        // true hides the keyboard and false shows it; activity?.also skips the call when the
        // fragment has no activity.
        viewModel.dialogVisibility.observe(viewLifecycleOwner) { isVisible ->
            activity?.also { it.toggleKeyboard(hide = isVisible) }
        }
        // Runs once the fragment first reaches RESUMED, setting false so the keyboard opens as the
        // screen appears.
        lifecycleScope.launchWhenResumed {
            viewModel.dialogVisibility.value = false
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_meal_recipes_suggestion_search,
                container,
                false,
            )
        // Touching the lazy view model here creates it and reads viewModelFactory at that moment,
        // so injectDependencies must already have set that factory.
        viewModel
        binding.executePendingBindings()
        return binding
    }

    override fun injectDependencies() {
        val appComponent = provideAppComponent()
        component = appComponent
        log = NoOpLogger()
        viewModelFactory = appComponent.viewModelFactory.get()
        val navigationHolder = appComponent.application.nestedNavigationHolder()
        ComponentChecks.checkNotNullFromComponent(navigationHolder)
        nestedNavigationHolder = navigationHolder
    }

    override fun get(): DependencyGraph {
        return component
    }
}
