/*
 * Shows a recipe's ingredients as a sectioned list where the user picks products to add to the
 * basket or shopping list. Dependency injection must run first, because both lazy view models are
 * built with the injected viewModelFactory. Section lists from AddIngredientsViewModel feed the
 * adapter, and its button state drives the bottom panel. Scroll listeners write back into the view
 * model's ready flag. The result view model is shared at activity scope.
 */
package addingredients.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory as DelegateItemViewHolderFactory
import common.CommonUtils
import app.drarivio.events.DrariVioActionEvent
import app.coroutines2.launchInScope
import app.di.ComponentProvider
import app.di5.DependencyGraph
import app.binding.combine.provideAppComponent
import app.di.components2.AccountProvider
import app.meal.filters.ProductCheckedDelegate
import app.meal.filters.MealFiltersAdapter
import app.module.NoOpLogger
import app.zalvero.detail.AddIngredientsBinding
import app.perf.log.SharedUtils
import dagger.internal.Preconditions
import dorberix.SharedShoppingViewModel
import app.ui.base.BaseFragment
import cart.factory.ListUtils
import personal.offers.base.SelviVikBaseAdapter
import selmetro.ui.ViewHolderDelegate
import listitems.EmptyStateModel
import be.dralera.synomex.recipes.R

class AddIngredientsFragment : BaseFragment(), ComponentProvider {

    /**
     * Receives the host context on attach and again on detach.
     */
    private val injector = SharedUtils()
    lateinit var binding: AddIngredientsBinding
    lateinit var component: AccountProvider

    override fun injectDependencies() {
        with(provideAppComponent()) {
            component = this
            log = NoOpLogger()
            // Must be set before either lazy view model is first read, since both pass this
            // factory to ViewModelProvider.
            this@AddIngredientsFragment.viewModelFactory = viewModelFactory.get()
            val holder = application.nestedNavigationHolder()
            // Fails when the component provides no holder
            Preconditions.checkNotNullFromComponent(holder)
            nestedNavigationHolder = holder
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity using the same factory gets this
     * one SharedShoppingViewModel.
     */
    private val shoppingListResultViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedShoppingViewModel::class.java)
    }

    /**
     * The first read, from onViewCreated through binding.setViewModel, creates the model, links
     * the shared shopping model and launches initRecipe; later reads reuse it. recipeId is null
     * when there are no arguments or no such key; servingCount is null only without arguments, and
     * 0 when the key is absent.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddIngredientsViewModel::class.java).apply {
            setShoppingListResultViewModel(shoppingListResultViewModel)
            val recipeId = arguments?.getString("key_recipe_id")
            val servingCount = arguments?.getInt("ket_serving_count")

            launchInScope(this) {
                initRecipe(recipeId, servingCount)
            }
        }
    }

    override fun get(): Any = component


    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.notifyBackground(context)
    }

    override fun onDetach() {
        // The context is read before super.onDetach while the fragment is still attached, so
        // requireContext does not throw.
        val context = requireContext()
        injector.notifyForeground(context)
        super.onDetach()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_add_ingridients, group, false)
        return binding
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.setViewModel(viewModel)

        val intermediateFilterContract = viewModel
        val productCheckedContract = viewModel

        // Until sections emit, the list shows a single EmptyStateModel of type 0.
        val adapter = SelviVikBaseAdapter().also {
            it.addDelegates(
                ListUtils.listOf(
                    SectionViewHolderFactory(0, 0),
                    MealFiltersAdapter(intermediateFilterContract),
                    ProductCheckedDelegate(productCheckedContract),
                    ItemViewHolderFactory(23),
                    DelegateItemViewHolderFactory(27)
                )
            )

            it.updateList(
                ListUtils.listOfOne(
                    EmptyStateModel(
                        type = 0
                    )
                )
            )
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // Each emission replaces the whole list shown by the adapter.
        viewModel.sections.observe(viewLifecycleOwner, Observer {
            adapter.updateList(it)
        })

        binding.toolbar.inflateMenu(R.menu.menu_add_ingredients)
        // Every menu item dismisses the screen, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener { viewModel.internalNavigation.dismiss(); true }

        val scrollListener = ScrollVisibilityListener(::changeVisibilityOfBottomPanel)

        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // reaching the bottom sets ready to true.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.ready.value = true
                    }
                }
            })


        // The add-to-basket button is on while a product is selected; observing hasSelection
        // also keeps it current for the bottom panel's state below.
        viewModel.hasSelection.observe(viewLifecycleOwner, Observer { binding.addToBasketButton.isEnabled = it })
        // Also passes showBottomPanel to the scroll listener, so the latest state is known there
        // as well. Showing slides the panel back to its laid-out spot; hiding slides it below the
        // screen.
        viewModel.buttonState.observe(viewLifecycleOwner, Observer { model ->
            scrollListener.visible = model.showBottomPanel
            binding.addToBasketButton.text = model.addProductsToBasketText
            binding.addToShoppingListButton.text = model.addProductsToShoppingList
            if (model.showBottomPanel) {
                binding.ingredientsBottomPanel.visibility = View.VISIBLE
                binding.ingredientsBottomPanel.animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2.0f))
                    .start()
            } else {
                // Hiding pushes the panel down by its height plus both vertical margins, e.g.
                // height 200, bottom margin 16 and top margin 8 give a 224 px shift; margins count
                // as 0 without MarginLayoutParams.
                val sectionPadding = (binding.ingredientsBottomPanel.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val pageMargin = sectionPadding + ((binding.ingredientsBottomPanel.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                binding.ingredientsBottomPanel.animate()
                    .translationY((binding.ingredientsBottomPanel.measuredHeight + pageMargin).toFloat())
                    .setInterpolator(AccelerateInterpolator(2.0f))
                    .start()
            }
        })
        // Runs before any observer above gets a value, because LiveData waits until the view
        // lifecycle is STARTED, so the panel starts GONE until a state with showBottomPanel
        // arrives.
        binding.ingredientsBottomPanel.visibility = View.GONE

        // Logged each time the view is created, not only the first time.
        viewModel.analyticsTracker.execute(DrariVioActionEvent(DrariVioActionEvent.RECIPE_OPEN_SHOPPING_LIST), null)
    }

    /**
     * Callback for ScrollVisibilityListener; it writes the same ready flag that reaching the
     * list's bottom sets.
     */
    private fun changeVisibilityOfBottomPanel(visible: Boolean) {
        viewModel.ready.value = visible
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
