/*
 * Runs the recipe filter screen: it holds the loaded recipes, the pending sort and filter state,
 * and one LiveData list that mixes filter-category rows and sort rows. Each callback finds its row
 * in filterItems by rowId and publishes a changed copy of the list. Picking a filter value
 * recomputes recipes, filter query and summary text in a coroutine and rebuilds every category
 * row. Picking a sort only changes the sort rows and filterState.sort. Expand and collapse change
 * row display state only.
 */
package recipes.filter.viewmodel

import androidx.lifecycle.MutableLiveData
import common.CommonUtils.Companion.buildValueUiModels
import common.CommonUtils.Companion.hasSelectedAfterIndex
import common.CommonUtils.Companion.toFilterUiModel
import app.coroutines2.coExecuteOrHandleError
import app.coroutines2.coExecuteJobOrHandleError
import app.data2.SingleLiveEvent
import be.dralera.synomex.recipes.R
import app.module.LogSink
import app.recipes.filter.RefreshFilterSelectedStateCoroutine
import app.recipes.filter.RefreshSortCoroutine
import app.recipes.filter.ShowMoreExpandedSwitcher
import app.recipes.filter.ShowResultsTextBuilder
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryItemUiModel
import app.recipes.model.RecipesFilterCategorySortItemUiModel
import app.recipes.model.RecipesFilterCategorySortUiModel
import app.recipes.model.RecipesFilterCategoryUiModel
import app.recipes.model.RecipesSortCallback
import app.recipes.model2.Recipes
import app.recipes.model2.RecipeSort
import app.recipes.navigation.RecipesNavigation
import app.ui.base.BaseViewModel
import listitem.ListItem2
import offer.ui.OfferListView
import recipes.state.RecipesSortingFiltering
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RecipeFiltersViewModel @Inject constructor(
    logger: LogSink,
    private val internalNavigation: RecipesNavigation,
    internal val interactor: ShowResultsTextBuilder,
) : BaseViewModel(logger),
    RecipesFilterCallback,
    RecipesSortCallback {

    /**
     * Must be assigned before any value selection or category expansion, since both read it;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    internal lateinit var recipes: Recipes
    /**
     * When null, a refresh runs with empty search text, ingredients and sorts, and the safe-call
     * copies below leave it null.
     */
    var filterState: RecipesSortingFiltering? = null
    var analytics: OfferListView? = null

    /**
     * Kept only so onCategoryItemSelected can ignore taps while an earlier selection is still
     * running.
     */
    var filterJob: Job? = null
    /**
     * Category rows and sort rows share this list; callbacks change only the row whose rowId
     * matches and pass every other row through unchanged.
     */
    val filterItems = MutableLiveData<List<ListItem2>?>()
    val loading = MutableLiveData(false)
    val summaryText = MutableLiveData<CharSequence>()

    /** Raised when the user applies the filters; the screen closes on it. */
    val finishEvent = SingleLiveEvent<Unit?>()

    /**
     * Drops the filter query and selects the "relevance" sort again, keeping the search text and
     * ingredients, then reloads the filters. Nothing reaches the controller until the user applies.
     */
    fun resetActiveFilters() {
        // Without a loaded state there is nothing to reset.
        val state = filterState ?: return
        filterState = state.copy(
            filters = "",
            sort = state.sort.map { it.copy(selected = it.code == "relevance") },
        )
        coExecuteOrHandleError { LoadFiltersCoroutine(this).load() }
    }

    private suspend fun refreshFilterSelectedState(
        item: RecipesFilterCategoryUiModel,
        it: RecipesFilterCategoryItemUiModel,
    ): RecipesFilterCategoryUiModel {
        // The inputs are copied into locals before the switch to Dispatchers.Default, so the
        // worker reads fixed values rather than mutable fields.
        val filters = recipes.filters
        val searchText = filterState?.searchField ?: ""
        val filterQuery = filterState?.ingredients ?: listOf()
        val filterSort = filterState?.sort ?: listOf()
        val currentCategoryCode = item.code
        val currentItemCode = it.code
        val result = withContext(Dispatchers.Default) {
            RefreshFilterSelectedStateCoroutine(
                filters = filters,
                interactor = interactor.toFiltersInteractor(),
                query = searchText,
                categories = filterQuery,
                sorts = filterSort,
                filterCode = currentCategoryCode,
                filterValueCode = currentItemCode,
            )()
        }
        // The results are stored before the list is rebuilt, because the rebuild below reads
        // recipes.filters.
        recipes = result.recipes
        filterState = filterState?.copy(
            filters = result.filterQuery,
        )
        summaryText.value =
            interactor.buildShowResultsText(recipes)
        // Existing rows are split by type: category rows give each matching filter its earlier
        // settings, and sort rows are carried over untouched.
        val sortItems =
            filterItems.value?.filterIsInstance<RecipesFilterCategorySortUiModel>() ?: listOf()
        val categoriesItems =
            filterItems.value?.filterIsInstance<RecipesFilterCategoryUiModel>() ?: listOf()
        // Rows follow the new recipes.filters order, with the sort rows appended last. For
        // example, filters [A, B] and an old list [A, S] give [A rebuilt, B new, S].
        filterItems.value = recipes.filters.map { filter ->
            val selected = categoriesItems.find { it.code == filter.code }
            if (selected != null) {
                val color = interactor.colorRepository.getColor(R.color.neutrals_600)
                // The same flag sets both the built values and isShowMoreExpandedState, so the
                // list and the toggle cannot disagree.
                val expand = hasSelectedAfterIndex(
                    selected.leastShownItemsCount,
                    filter.values,
                )
                selected.copy(
                    items = buildValueUiModels(
                        color = color,
                        leastShownItemsCount = selected.leastShownItemsCount,
                        items = filter.values,
                        isShowMoreExpanded = expand,
                    ),
                    isShowMoreExpandedState = expand,
                )
            } else {
                // A filter with no earlier row starts with three values shown.
                toFilterUiModel(
                    filter = filter,
                    selectedValueColor = interactor.colorRepository.getColor(R.color.neutrals_600),
                    maxValuesSize = 3,
                )
            }
        }.plus(sortItems)
        loading.value = false
        // Returns the category it was given unchanged; the new rows have already been published
        // above.
        return item
    }

    override fun onCategoryItemSelected(
        category: RecipesFilterCategoryUiModel,
        it: RecipesFilterCategoryItemUiModel,
    ) {
        // A second tap while a job is active is dropped, not queued.
        if (filterJob?.isActive == true) return
        loading.value = true
        filterJob = coExecuteJobOrHandleError {
            // refreshFilterSelectedState publishes the new items itself
            filterItems.value?.map { listItem ->
                if (listItem is RecipesFilterCategoryUiModel && listItem.rowId == category.rowId) {
                    // Every row with the tapped rowId starts a full refresh, and each refresh
                    // replaces filterItems.value.
                    refreshFilterSelectedState(category, it)
                } else {
                    listItem
                }
            } ?: return@coExecuteJobOrHandleError
        }
    }

    override fun onSortOptionSelected(
        model: RecipesFilterCategorySortUiModel,
        it: RecipesFilterCategorySortItemUiModel,
    ) {
        coExecuteOrHandleError onSortSelected@{
            // With no list there is no row to update, so the coroutine ends.
            val inFilters = filterItems.value ?: let {
                filterItems.value = null
                return@onSortSelected
            }
            filterItems.value = inFilters.map { listItem ->
                if (listItem is RecipesFilterCategorySortUiModel && listItem.rowId == model.rowId) {
                    // RefreshSortCoroutine gets only the non-null components of this row, plus the
                    // tapped option.
                    val uiComponents = withContext(Dispatchers.IO) {
                        RefreshSortCoroutine(
                            sorts = listItem.uiComponents.filterNotNull(),
                            sort = it,
                        )()
                    }
                    // The non-option components are dropped, and every option's code, name and
                    // selection become the pending sort. Recipes and summaryText are not reloaded
                    // here.
                    val selected = uiComponents.filterIsInstance<RecipesFilterCategorySortItemUiModel>()
                        .map {
                            RecipeSort(
                                code = it.code,
                                name = it.name,
                                selected = it.isSelected,
                            )
                        }
                    // The sort is saved only when a state already exists.
                    filterState = filterState?.copy(
                        sort = selected.toList(),
                    )
                    listItem.copy(uiComponents = uiComponents)
                } else {
                    listItem
                }
            }
        }
    }

    /**
     * Runs synchronously: it flips isExpandedState on the matching sort row and needs no
     * coroutine.
     */
    override fun onSortExpandToggled(model: RecipesFilterCategorySortUiModel) {
        filterItems.value = filterItems.value?.map {
            if (it is RecipesFilterCategorySortUiModel && it.rowId == model.rowId) {
                it.copy(
                    isExpandedState = !it.isExpandedState,
                )
            } else {
                it
            }
        }
    }

    /**
     * The matching category row is replaced by what ShowMoreExpandedSwitcher builds from the full
     * recipes.filters and the tapped category.
     */
    override fun onCategoryExpanded(category: RecipesFilterCategoryUiModel) {
        coExecuteOrHandleError onShowMoreClicked@{
            val inFilters = filterItems.value ?: let {
                filterItems.value = null
                return@onShowMoreClicked
            }
            filterItems.value = inFilters.map {
                if (it is RecipesFilterCategoryUiModel && it.rowId == category.rowId) {
                    withContext(Dispatchers.IO) {
                        ShowMoreExpandedSwitcher(
                            items = recipes.filters,
                            resultsTextBuilder = interactor,
                            filterState = category,
                        ).switchShowMoreExpandedState()
                    }
                } else {
                    it
                }
            }
        }
    }

    /**
     * Collapse flips isExpandedState on the matching row directly, while expansion goes through
     * ShowMoreExpandedSwitcher.
     */
    override fun onCategoryCollapsed(category: RecipesFilterCategoryUiModel) {
        filterItems.value = filterItems.value?.map {
            if (it is RecipesFilterCategoryUiModel && it.rowId == category.rowId) {
                it.copy(
                    isExpandedState = !it.isExpandedState,
                )
            } else {
                it
            }
        }
    }
}
