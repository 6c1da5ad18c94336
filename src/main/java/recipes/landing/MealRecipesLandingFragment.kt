/*
 * Builds the recipes landing screen by inflating a data-bound layout, feeding a list adapter from
 * MealRecipesViewModel, and sending search-bar clicks to navigation and search results to an
 * activity-scoped LinkViewModel. The view model is created per fragment, but on first access it is
 * handed the activity-scoped PendingSelectionStore as favoritesStore, so pending favourite changes
 * are shared by fragments in the same activity. binding is lateinit and only set in createBinding,
 * so that must have run before onViewCreated, expandAppBar or isExpanded. The lazy view models
 * read viewModelFactory, so they must not be touched before injectDependencies has run.
 */
package recipes.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.provideAppComponent
import app.binding.combine.setDebouncedClickListener
import app.drarivio.events.DrariVioActionEvent
import app.deeplink.LinkViewModel
import app.di.components2.AccountProvider
import app.di13.Provider2
import app.zalvero.detail.FragmentMealRecipesLandingV2Binding
import app.recipes.dashboard.DashboardItemsAdapter
import app.recipes2.RecipesLandingScreenEvent
import app.timeslots.TimeModelsState
import app.ui.base.AppBarAware
import app.ui.base.BaseFragment
import be.dralera.feature.synomex.shopping.BR
import be.dralera.synomex.recipes.R
import recipe.search.viewmodel.PendingSelectionStore
import recipes.navigation.ui.RecipeSynoRioNavigationModel
import uimodel.CarouselUiModel

class MealRecipesLandingFragment : BaseFragment(), Provider2<Any>, AppBarAware {

    /**
     * Scoped to the activity, so every fragment hosted by the same activity gets the same
     * instance.
     */
    private val pendingStateViewModel: PendingSelectionStore by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[PendingSelectionStore::class.java]
    }
    /**
     * On first access the view model gets the shared store, which it writes to in onDeselected and
     * which onViewCreated reads back.
     */
    private val mealRecipesViewModel: MealRecipesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MealRecipesViewModel::class.java].apply {
            favoritesStore = pendingStateViewModel
        }
    }
    private val searchViewModel: RecipeSynoRioNavigationModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecipeSynoRioNavigationModel::class.java]
    }
    /**
     * Activity-scoped, so results relayed here reach observers outside this fragment.
     */
    private val eventViewModel: LinkViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[LinkViewModel::class.java]
    }

    private lateinit var binding: FragmentMealRecipesLandingV2Binding
    /**
     * Set in injectDependencies and returned by get() for Provider2.
     */
    lateinit var component: AccountProvider
    override fun get(): Any = component

    override fun onHiddenChanged(
        hidden: Boolean,
    ) {
        super.onHiddenChanged(hidden)
        // Only showing the screen again re-sends the landing event; the first show is tracked at
        // the end of onViewCreated.
        if (!hidden) {
            mealRecipesViewModel.analyticsTracker.asyncExecute(RecipesLandingScreenEvent(), null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The one view model serves as four of the five contracts; only the generic item contract
        // goes to searchViewModel.
        val adapter = DashboardItemsAdapter(
            dashboardItemContract = mealRecipesViewModel,
            landingListCategoryItemContract = mealRecipesViewModel,
            landingGridCategoryItemContract = mealRecipesViewModel,
            itemContract = searchViewModel,
            synoRioRecipesCarouselContract = mealRecipesViewModel
        )

        binding.recyclerView.adapter = adapter

        // Each emission replaces the whole list. expanded is true for loads from getLandingItems
        // and false after a favourite toggle, so only fresh loads scroll back to the top.
        mealRecipesViewModel.publicRecipesState.observe(viewLifecycleOwner) {
            adapter.submitList(it.timeModels)
            if (it.expanded) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        binding.searchBar.searchContainer.setDebouncedClickListener {
            mealRecipesViewModel.internalNavigation.openRecipeCategories()
        }

        // Re-applies the pending favourite states to the carousels
        mealRecipesViewModel.apply {
            var recipesList =
                recipesState.value?.timeModels.orEmpty()
            // Each pending state is folded over every carousel in turn: with two pending items,
            // each carousel passes through applyPendingState twice, and the second call sees the
            // first call's output. Non-carousel models pass through unchanged.
            favoritesStore?.getOffers()?.forEach { item ->
                recipesList = recipesList.map { timeModel ->
                    if (timeModel is CarouselUiModel) {
                        interactor.applyPendingState(
                            timeModel.items,
                            timeModel,
                            item
                        )
                    } else timeModel
                }
            }
            // Written even when nothing is pending or no list is loaded yet; in that case the
            // observer receives an empty list.
            recipesState.value = TimeModelsState(recipesList)
        }

        binding.searchBar.scanningSearch.setDebouncedClickListener {
            mealRecipesViewModel.apply {
                analyticsTracker.asyncExecute(DrariVioActionEvent(6), null)
                internalNavigation.openIngredientsSelection()
            }
        }

        // Relays each search result to the activity-scoped LinkViewModel so it is handled beyond
        // this fragment's view.
        searchViewModel.resultLiveData.observe(viewLifecycleOwner) { event ->
            eventViewModel.resultLiveData.value = event
        }

        mealRecipesViewModel.analyticsTracker.asyncExecute(RecipesLandingScreenEvent(), null)
    }

    override fun expandAppBar() {
        // Jumps without animation, unlike the smooth scroll used when a fresh list arrives.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun isExpanded(): Boolean {
        // Only a LinearLayoutManager is checked. Any other layout manager, or a first visible
        // position other than 0 (including -1 for an empty list), counts as not expanded.
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItem == 0) {
                return true
            }
        }
        return false
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_meal_recipes_landing_v2,
            container,
            false
        ).also {
            // The cast assumes the layout generates this binding class. Setting the viewModel
            // variable triggers lazy creation of the view model, so the factory must already be
            // injected.
            binding = (it as FragmentMealRecipesLandingV2Binding).apply {
                setVariable(BR.viewModel, mealRecipesViewModel)
            }
        }
    }

    override fun injectDependencies() {
        // Injection has to happen here, before any lazy view model reads viewModelFactory.
        val fragmentComponent = provideAppComponent()
        component = fragmentComponent
        fragmentComponent.inject(this)
    }
}
