/*
 * Drives the recipe search screen: it injects a recipes component, inflates the binding, and
 * connects the recipe list, selected-filter chips, search bar and scanner button to
 * RecipesSearchViewModel. The fragment-scoped search view model is handed the activity-scoped
 * filter controller and pending-selection store on first access, so it shares search state with
 * other screens in the same activity. Recipes load when the view model has none yet, and reload
 * when the stored params differ from the controller's. A pending favourite change is polled on
 * each view creation and patched into the list.
 */
package recipes.search

import adapter.RecipesSearchAdapter
import adapter.SelectedFiltersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.synomex.recipes.R
import cards.CardItemDelegate
import injection.ComponentOwner
import dagger.internal.Preconditions
import app.zalvero.detail.FragmentMealRecipesSearchV2Binding
import address.manage.RecipesComponent
import app.deeplink.LinkViewModel as NavigationEventsViewModel
import extensions.createRecipesComponent
import extensions.gone
import extensions.observeChanges
import extensions.observeValue
import extensions.setOnSingleClickListener
import extensions.toggleProgressDialog
import extensions.visible
import recipes.navigation.ui.RecipeSynoRioNavigationModel as LandingItemsViewModel
import adapter.ItemDelegate as LandingItemDelegate
import app.module.NoOpLogger
import app.recipes.model2.ScanningIngredient
import app.recipes.model2.RecipeSort
import app.meal.filters.MealFiltersAdapter as PaginationDelegate
import rowitem.RowItemDelegate
import app.adapter.ItemViewHolderFactory as StaticDelegate
import recipes.ui.model.RecipeItemComponentUiModel
import recipe.search.viewmodel.PendingSelectionStore as RecipePendingStateViewModel
import viewmodel.RecipesSearchViewModel
import recipe.search.viewmodel.RecipeFilterController as SearchParamsViewModel

class RecipesSearchFragment : BaseFragment(), ComponentOwner {

    /**
     * Assigned in createBinding; reading it before then throws.
     */
    lateinit var binding: FragmentMealRecipesSearchV2Binding

    /**
     * Set in injectDependencies and returned by provideComponent.
     */
    lateinit var component: RecipesComponent

    override fun provideComponent(): Any = component

    /**
     * Sets viewModelFactory, which every lazy view model below reads, so this must run before any
     * of them is first accessed.
     */
    override fun injectDependencies() {
        val recipesComponent = createRecipesComponent()
        component = recipesComponent
        log = NoOpLogger()
        viewModelFactory = recipesComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = Preconditions.checkNotNullFromComponent(recipesComponent.appComponent.nestedNavigationHolder())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Also keeps the binding in the field so onViewCreated can use it.
        return DataBindingUtil.inflate<FragmentMealRecipesSearchV2Binding>(inflater, R.layout.fragment_meal_recipes_search_v2, container, false).also { binding = it }
    }

    /**
     * Reading this property creates both activity-scoped view models and attaches them, so the
     * search view model always sees the shared filter and selection state.
     */
    val recipesViewModel: RecipesSearchViewModel by lazy {
        ViewModelProvider(this@RecipesSearchFragment, viewModelFactory)
                .get(RecipesSearchViewModel::class.java).apply {
            pendingSelectionStore = recipePendingStateViewModel
            filterController = searchParamsViewModel
        }
    }

    /**
     * This is activity-scoped, but the arguments are applied on first access in each fragment
     * instance, so they overwrite any existing shared filter state. A missing key leaves that
     * field as it was.
     */
    private val searchParamsViewModel: SearchParamsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SearchParamsViewModel::class.java).apply {
            arguments?.getString("filterQuery")?.let { showMessage(it) }
            arguments?.getString("searchQuery")?.let { filterState = filterState.copy(searchField = it) }
            // The scanned ingredients replace the whole ingredients list rather than being added
            // to it.
            arguments?.let { BundleCompat.getParcelableArrayList(it, "ingredientsQuery", ScanningIngredient::class.java) }?.let {
                filterState = filterState.copy(ingredients = it)
            }
            arguments?.getString("sorting")?.let {
                // For example, sorting "x" becomes the single option RecipeSort("x", "", false)
                // copied with selected = true.
                val items = RecipeSort(it, "", false)
                setItems(listOf(items.copy(selected = true)))
            }
        }
    }

    /**
     * Activity scope lets selections made on other screens reach this fragment through poll().
     */
    private val recipePendingStateViewModel: RecipePendingStateViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RecipePendingStateViewModel::class.java)
    }

    private val categoryViewModel: LandingItemsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LandingItemsViewModel::class.java)
    }

    private val eventViewModel: NavigationEventsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NavigationEventsViewModel::class.java)
    }

    override fun onDestroy() {
        // If no controller was attached, nothing is cleared.
        recipesViewModel.filterController?.clearOffers()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recipesViewModel.dialogVisibility.observeValue(viewLifecycleOwner) {
            activity?.toggleProgressDialog(it)
        }
        recipesViewModel.clearSelection()
        // build adapter
        val recipeDelegates = listOf(
            CardItemDelegate(recipesViewModel),
            PaginationDelegate(recipesViewModel),
            StaticDelegate(26, null)
        )
        val adapter = RecipesSearchAdapter().apply {
            setDelegates(
                listOf(
                    LandingItemDelegate(categoryViewModel),
                    CardItemDelegate(recipesViewModel),
                    RowItemDelegate(recipesViewModel)
                ) + recipeDelegates
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        recipesViewModel.scrollToTop.observe(viewLifecycleOwner) {
            if (it) {
                // DEFAULT_POSITION 0 scrolls to the first item.
                binding.recipesList.smoothScrollToPosition(DEFAULT_POSITION)
            }
        }
        binding.recipesList.adapter = adapter
        binding.setViewModel(recipesViewModel)

        // The view model outlives the view, so when the view is recreated its recipes are still
        // there and only the param check below can trigger a reload.
        if (recipesViewModel.loadedRecipes == null) { // first time load recipes data
            recipesViewModel.loadRecipes()
        } else {
            // reload when the search params have changed
            if (recipesViewModel.filterController?.hasSameParams(recipesViewModel.searchParams) != true) {
                recipesViewModel.scrollToTop.value = true
                recipesViewModel.loadRecipes()
            }
        }

        recipesViewModel.recipeItems.observe(viewLifecycleOwner, adapter::updateList)

        val adsAdapter = SelectedFiltersAdapter()
        adsAdapter.addDelegate(RowItemDelegate(recipesViewModel))
        binding.filtersLayout.selectedFilters.adapter = adsAdapter
        recipesViewModel.selectedFilters.observe(viewLifecycleOwner) {
            // Hides the whole filter row when the filter list is empty.
            binding.filtersLayout.root.visibility = if (it.filters.isNotEmpty()) View.VISIBLE else View.GONE
            adsAdapter.updateList(it.filters)
        }

        // poll() gives null when nothing is pending. Otherwise the row whose rowId matches the
        // polled id is rebuilt with its favourite flag and icon. For example, id 7 with
        // isFavourite true gets ic_remove_favourite, and every other row stays unchanged.
        recipesViewModel.pendingSelectionStore?.poll()?.run {
            // If the list has no value yet, it stays null.
            recipesViewModel.recipeItems.value = recipesViewModel.recipeItems.value?.map { item ->
                if (item is RecipeItemComponentUiModel && item.rowId == id) {
                    val itemDetails = item.recipeItem.copy(id = id, isFavourite = isFavourite)
                    val imageRes = if (itemDetails.isFavourite) R.drawable.ic_remove_favourite else R.drawable.ic_add_favourite
                    return@map RecipeItemComponentUiModel(itemDetails, imageRes)
                } else {
                    return@map item
                }
            }
        }

        recipesViewModel.refreshList.observe(viewLifecycleOwner) {
            // Rebinds every row, because this signal carries no information about which positions
            // changed.
            adapter.notifyDataSetChanged()
        }

        binding.searchBar.searchContainer.setOnSingleClickListener {
            recipesViewModel.navigator.openSearch()
        }

        binding.searchBar.scanningSearch.setOnSingleClickListener {
            // A missing controller or missing params count as no ingredients, which opens the
            // empty scanner instead of the scanned list.
            val items = recipesViewModel.filterController?.getSearchParams()?.ingredients ?: emptyList()
            if (items.isEmpty()) {
                recipesViewModel.navigator.openIngredientsScanner(emptyList())
            } else {
                recipesViewModel.navigator.openScannedIngredients(items)
            }
        }

        recipesViewModel.loading.observeChanges(viewLifecycleOwner) {
            if (it) {
                // The progress view is shown while loading is true and removed from layout
                // otherwise.
                binding.recipesSearchProgress.let { it.visible() }
            } else {
                binding.recipesSearchProgress.let { it.gone() }
            }
        }

        recipesViewModel.filtersText.observe(viewLifecycleOwner) { text ->
            binding.filtersLayout.filters.text = text
        }
        binding.filtersLayout.filters.setOnSingleClickListener {
            recipesViewModel.navigator.openFilters()
        }

        // Forwards results from the fragment-scoped category model to the activity-scoped events
        // model, so observers at the activity level receive them.
        categoryViewModel.resultLiveData.observeChanges(viewLifecycleOwner) {
            eventViewModel.resultLiveData.value = it
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
