/*
 * Shows the favorite recipes in a list driven by FavoriteRecipesViewModel. The view model feeds
 * the items, the loading state and the rows to redraw through LiveData, and the fragment passes
 * swipes, clicks and filter events back to it. The view model belongs to this fragment but is
 * handed an activity-scoped pending store, so a recipe state queued before opening a detail can be
 * applied when this view is created again. onViewCreated relies on createBinding having already
 * set binding, and on injectDependencies having supplied the factory and the component returned by
 * get.
 */
package synomex.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import be.dralera.core.platform.BaseApplication
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.binding.combine.show
import app.coroutines2.coExecuteOrHandleError
import app.di.ComponentProvider
import app.di5.DependencyGraph
import listitem.ListItem2 as ListItem
import app.zalvero.detail.FragmentMealFavoriteRecipesV2Binding
import app.meal.filters.MealFiltersAdapter
import app.nutriscore.ui.MixedItemDelegate
import app.recipes.swipe.RecipeListBase
import app.recipes.swipe.SwipeToDeleteCallback
import app.ui.base.BaseFragment
import app.misc.isTrueOrNull
import be.dralera.synomex.recipes.R
import recipe.search.viewmodel.PendingSelectionStore

class FavoriteRecipesFragment : BaseFragment(), ComponentProvider {

    private lateinit var binding: FragmentMealFavoriteRecipesV2Binding

    /**
     * Scoped to the activity, so every lookup of this store made on that activity gets the same
     * instance. viewModelFactory must already be injected when the store is first read.
     */
    private val pendingStateViewModel: PendingSelectionStore by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PendingSelectionStore::class.java)
    }

    /**
     * The first access also sets the view model's pendingState to the activity-scoped store, so
     * the store is in place before any click can queue a state.
     */
    internal val viewModel: FavoriteRecipesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FavoriteRecipesViewModel::class.java)
            .also { it.pendingState = pendingStateViewModel }
    }

    private lateinit var component: DependencyGraph

    /**
     * Returns the graph assigned in injectDependencies; the lateinit read throws if this is called
     * before that.
     */
    override fun get(): Any {
        return component
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter holds two delegates, both driven by the view model, which is passed twice to
        // fill two listener parameters.
        val favoritesAdapter = RecipeListBase().apply {
            addDelegates(listOf(
                MixedItemDelegate(viewModel, viewModel),
                MealFiltersAdapter(viewModel)
            ))
        }

        binding.favoritesList.apply {
            adapter = favoritesAdapter
            layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
            // If the divider drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.favorite_recipes_divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
        }

        // A swipe only asks for confirmation through onItemAction, and a position with no item is
        // ignored. The row is not removed here: a cancel makes the view model post the position,
        // and the row is redrawn back in place.
        ItemTouchHelper(SwipeToDeleteCallback(binding.favoritesList.context) { position ->
            favoritesAdapter.getItemAt(position)?.let { item ->
                viewModel.onItemAction(position, item)
            }
        }).apply {
            attachToRecyclerView(binding.favoritesList)
        }

        viewModel.isLoading.observeNonNull(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> binding.favoritesProgress.show()
                false -> binding.favoritesProgress.hide()
            }
        }

        viewModel.run {
            recipesLiveData.observe(viewLifecycleOwner) {
                favoritesAdapter.updateList(it)
            }
            // Each posted position redraws one row, which is how a swiped row comes back after a
            // cancelled delete.
            pageLiveData.observe(viewLifecycleOwner) {
                favoritesAdapter.notifyItemChanged(it)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            handleBackPressed()
        }

        // Applies a pending recipe state: the matching recipe leaves the list and the page is reloaded
        viewModel.coExecuteOrHandleError {
            // poll takes the queued state out of the store, so each state is handled by at most
            // one view.
            val pendingItem = viewModel.pendingState?.poll()
            val isFavorite = pendingItem?.isFavourite
            // When isTrueOrNull(isFavorite) is false, the row with the polled id is dropped from
            // the shown list and the first page is reloaded. For example, with a polled id of 42,
            // the row whose rowId is 42 is removed, and loadFavoritesPage lowers the title count
            // by one.
            if (!isTrueOrNull(isFavorite)) {
                var itemToDelete: ListItem? = null
                val oldList = viewModel.recipesLiveData.value?.toMutableList()
                // Only records the matching row; the mapped list itself is not kept. If no row
                // matches, itemToDelete stays null and the list keeps all its rows.
                oldList?.map {
                    if (it.rowId == pendingItem?.id) {
                        itemToDelete = it
                    }
                    it
                }
                // A new list object is assigned so that the observer fires and updateList runs.
                viewModel.recipesLiveData.value = viewModel.recipesLiveData.value
                    ?.toMutableList()
                    ?.apply {
                        remove(itemToDelete)
                    }
                viewModel.loadFavoritesPage()
            }
        }

        // Reloads only when the view model reports loading; its init has already started the first
        // load.
        if (viewModel.loading) {
            viewModel.loadData()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meal_favorite_recipes_v2,
            container,
            false
        )
        // Reading viewModel here is usually its first access, which creates it and attaches the
        // pending store, so viewModelFactory must be injected by this point.
        binding.viewModel = viewModel
        return binding
    }

    override fun injectDependencies() {
        // The application component supplies the view model factory, the log and the nested
        // navigation holder, and is this screen's graph for the children that ask for it.
        super.injectDependencies()
        // The cast throws if the application's component is not a DependencyGraph.
        component = (requireContext().applicationContext as BaseApplication).provisionComponent as DependencyGraph
    }
}
