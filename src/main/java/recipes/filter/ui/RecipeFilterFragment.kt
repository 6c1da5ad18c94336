/*
 * Hosts the recipe filter screen, building a list whose row delegates send sort and category
 * actions to a fragment-scoped RecipeFiltersViewModel that is wired to an activity-scoped
 * RecipeFilterController. LiveData from the view model drives the list contents, the apply
 * button's label and the loading indicator. Dependencies must be injected before createBinding
 * runs, because binding the view model forces its lazy creation, and that needs viewModelFactory.
 * Tapping apply copies the pending filters and sort into the controller when they differ, then
 * fires finishEvent, which navigates back.
 */
package recipes.filter.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.provideAppComponent
import app.binding.combine.setDebouncedClickListener
import app.coroutines2.coExecuteOrHandleError
import app.di.components2.AccountProvider
import app.di13.Provider2
import app.items.ItemList
import app.zalvero.detail.FragmentMealRecipesFiltersBinding
import app.module.NoOpLogger
import app.perf.log.SharedUtils
import app.ui.base.BaseFragment
import adapter.ItemDelegate
import recipe.search.viewmodel.RecipeFilterController
import recipes.filter.viewmodel.LoadFiltersCoroutine
import recipes.filter.viewmodel.RecipeFiltersViewModel
import selvatro.ui.TracedClickListener
import be.dralera.feature.synomex.shopping.BR
import be.dralera.synomex.recipes.R
import listitem.ListItem2

@Suppress("DuplicatedCode")
class RecipeFilterFragment : BaseFragment(),
    Provider2<Any> {

    internal lateinit var binding: FragmentMealRecipesFiltersBinding

    internal lateinit var component: AccountProvider
    override fun get(): AccountProvider = component

    /**
     * Scoped to the activity, so any fragment that asks the activity's store gets this same
     * controller instance. It is held as a Lazy so nothing is created before viewModelFactory is
     * injected.
     */
    private val searchParams: Lazy<RecipeFilterController> = lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RecipeFilterController::class.java)
    }

    /**
     * Scoped to this fragment. On first access it takes the activity controller as its analytics
     * target and the controller's current filterState as its starting state, so it is only usable
     * after injection.
     */
    private val filterViewModel: RecipeFiltersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(RecipeFiltersViewModel::class.java)
            .also {

                it.analytics = searchParams.value
                it.filterState = searchParams.value.filterState
            }
    }

    private val sharedUtils = SharedUtils()

    override fun onAttach(context: Context) {

        super.onAttach(context)

        sharedUtils.notifyBackground(context)
    }

    override fun onDetach() {

        sharedUtils.notifyForeground(requireContext())

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The view model is the receiver here, so it is the callback that finally handles both
        // sort and category events from the rows.
        val itemList = filterViewModel.run {

            val contentPositionFunc = ScrollToPositionFunction(this@RecipeFilterFragment.binding.content)

            ItemList().apply {

                // Wraps the view model so that expanding a category can also scroll the
                // RecyclerView to that category's index within this same ItemList.
                val callbackWithReaction = ScrollingCategoryListener(this@run, this, contentPositionFunc)

                // Sort rows talk to the view model directly, while category rows go through the
                // scrolling wrapper.
                addDelegates(listOf(SortCategoryDelegate(this@run), ItemDelegate(callbackWithReaction)))
            }
        }

        this@RecipeFilterFragment.binding.run {

            content.adapter = itemList

            showFilteredRecipes.setDebouncedClickListener {

                // Apply the pending filter and sort state only when it differs from the current one
                val controller = filterViewModel.analytics
                val state = filterViewModel.filterState
                if (controller != null && state != null && !controller.hasSameState(state)) {
                    controller.setFilters(state.filters)
                    controller.setSorting(state.sort)
                }
                // Fires even when nothing was copied, so a tap always closes the screen, whether
                // the state was unchanged or either reference was null.
                filterViewModel.finishEvent.call()
            }

            filterViewModel.run {

                // Observers are bound to viewLifecycleOwner, so they stop with the view and are
                // not stacked again when the view is recreated.
                filterItems.observe(viewLifecycleOwner, Observer(ListUpdateFunction(itemList)))

                summaryText.observe(viewLifecycleOwner, Observer(ButtonTextSetter(showFilteredRecipes)))

                // Filter loading restarts on every view creation, with this view model passed in
                // as the target it fills.
                coExecuteOrHandleError { LoadFiltersCoroutine(this).load() }

                // Applying closes the filters and returns to the search screen, which reloads when
                // the controller's state changed.
                finishEvent.observe(viewLifecycleOwner) { activity?.onBackPressed() }
            }

            toolbar.apply {

                inflateMenu(R.menu.menu_recipes_filters)
                setOnMenuItemClickListener {

                    when (it.itemId) {

                        R.id.item_reset -> {

                            // Returning true marks the reset item as handled, and any other menu
                            // item is reported as unhandled.
                            filterViewModel.resetActiveFilters()

                            true
                        }
                        else -> false
                    }
                }
            }
        }

        // The spinner and the apply button are mutually exclusive: while loading emits true, only
        // the spinner shows, so the user cannot apply filters mid-load.
        filterViewModel.loading.observe(
            viewLifecycleOwner,
            Observer {
                binding.progressCircular.isVisible = it
                binding.showFilteredRecipes.isVisible = !it
            }
        )

        binding.progressCircular.setOnClickListener(TracedClickListener(1))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        // Passing false keeps the view detached from the container, and setting BR.viewModel here
        // is what first creates filterViewModel.
        return DataBindingUtil.inflate<FragmentMealRecipesFiltersBinding>(inflater, R.layout.fragment_meal_recipes_filters, container, false, null)
            .also {

                binding = it.apply { setVariable(BR.viewModel, filterViewModel) }
            }
    }

    override fun injectDependencies() {

        provideAppComponent().let {

            component = it
            log = NoOpLogger()
            viewModelFactory = it.viewModelFactory.get()
            // checkNotNull throws IllegalStateException when the application returns no nested
            // navigation holder, so injection fails early instead of later.
            nestedNavigationHolder = checkNotNull(it.application.nestedNavigationHolder())
        }
    }

    /**
     * RecyclerView.scrollToPosition jumps to the position without animating.
     */
    class ScrollToPositionFunction(private val recyclerView: RecyclerView) : (Int) -> Unit {

        override fun invoke(p1: Int) {

            recyclerView.scrollToPosition(p1)
        }
    }

    class ListUpdateFunction(private val itemList: ItemList) : (List<ListItem2>?) -> Unit {

        override fun invoke(p1: List<ListItem2>?) {

            // A null list (nothing loaded) empties the adapter.
            itemList.updateList(p1.orEmpty())
        }
    }

    /**
     * A null emission clears the button label.
     */
    class ButtonTextSetter(private val button: Button) : (CharSequence?) -> Unit {

        override fun invoke(p1: CharSequence?) {

            button.text = p1
        }
    }
}
