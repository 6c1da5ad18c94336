/*
 * Shows one recipe's detail screen. On view creation it asks the view model to load the recipe
 * whose id comes from the fragment arguments. It then observes three view-model streams that
 * redraw the header, the tab pager and the nutrition list. Toolbar, app-bar scroll and cart-button
 * events are forwarded to the view model. The chosen tab is written into a parent-scoped pending
 * store, and onResume rebuilds the tab metadata from it so the pager reopens on that tab. The
 * fragment also hands its injected component to anyone asking it as a Provider.
 */
package app.recipe.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.dralera.synomex.recipes.R
import app.binding.combine.observeNonNull
import app.binding.combine.provideAppComponent
import app.binding.combine.setDebouncedClickListener
import ui.databinding.bindViewModel
import app.ui.base.BaseFragment
import app.ui.base.parentViewModel
import app.ui.base.viewModel
import javax.inject.Provider
import app.recipes.ui.RecipeSectionListener
import app.di.components2.AccountProvider
import app.zalvero.detail.FragmentZalveRoDetailV2Binding
import dorberix.SharedShoppingViewModel
import app.adapter.ItemViewHolderFactory
import app.adapter.ItemViewHolderFactory as SynoMexItemViewHolderFactory
import listadapter.FactoryListAdapter
import app.ui.synomex.ItemViewHolderFactory as NutriButtonViewHolderFactory
import recipe.ui.RecipeHeaderComponentUiModel
import recipe.ui.RecipeNutriDetailComponentUiModel
import recipe.ui.RecipeTabsComponentUiModel
import recipe.tabs.RecipeTabsAdapter
import recipe.search.viewmodel.PendingSelectionStore
import recipes.state.RecipeDetailsPendingState
import app.coroutines2.executeOrFail
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

class RecipeDetailFragment : BaseFragment(), Provider<AccountProvider>,
    RecipeSectionListener {

    private lateinit var binding: FragmentZalveRoDetailV2Binding
    private lateinit var component: AccountProvider
    /**
     * Held across refreshes so the previous mediator can be detached before a new pager adapter is
     * attached.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the previous listener can be removed before another is added, which stops tab
     * callbacks from stacking up on each refresh.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {
        private const val KEY_RECIPE_ID = "recipeId"
    }

    /**
     * The same pending store fills both view-model properties, so the view model reads and writes
     * one shared object through either name.
     */
    internal val recipeDetailViewModel: RecipeDetailViewModel by lazy {
        viewModel<RecipeDetailViewModel>().apply {
            pendingContract = pendingStateViewModel
            recipeDetailsPendingState = pendingStateViewModel
        }
    }

    private val sharedViewModel: SharedShoppingViewModel by lazy {
        parentViewModel<SharedShoppingViewModel>()
    }

    /**
     * Scoped to the parent, so the saved tab position outlives this fragment's own view model.
     */
    private val pendingStateViewModel: PendingSelectionStore by lazy {
        parentViewModel<PendingSelectionStore>()
    }

    /**
     * Stores the component so get() can return it later; get() before this runs would hit an
     * uninitialised lateinit.
     */
    override fun injectDependencies() {
        component = provideAppComponent()
        component.inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentZalveRoDetailV2Binding>(
            inflater,
            R.layout.fragment_meal_recipe_detail_v2,
            container,
            false
        ).also {
            // The binding is assigned here, and every later view access depends on it, so
            // createBinding must run before onViewCreated.
            binding = it
            it.setViewModel(recipeDetailViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present and be a String; otherwise the cast throws.
        val recipeId: String = requireArguments().get(KEY_RECIPE_ID) as String
        recipeDetailViewModel.executeOrFail {
            initRecipeDetail(recipeId)
        }
        recipeDetailViewModel.recipeState.observe(viewLifecycleOwner, ::refreshHeader)
        recipeDetailViewModel.recipeMetadata.observeNonNull(viewLifecycleOwner, ::refreshTabContent)
        recipeDetailViewModel.itemsState.observe(viewLifecycleOwner,::refreshNutriDetails)

        with(binding.toolbar) {
            inflateMenu(R.menu.recipe_detail_favourite)
            setOnMenuItemClickListener {
                recipeDetailViewModel.onFavorites()
                true
            }
            setNavigationOnClickListener { recipeDetailViewModel.onBack() }
        }

        // Drives a view-model flag from how far the app bar has collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset runs from 0 when expanded to minus totalScrollRange when collapsed.
                // For example, range 300 and offset -298 gives about 0.993, which sets the flag
                // true.
                val percentage = (abs(verticalOffset).toDouble() / appBarLayout.totalScrollRange)

                if (percentage > 0.99) {
                    recipeDetailViewModel.isLoading25.value = true
                } else {
                    recipeDetailViewModel.isLoading25.value = false
                }
            }
        })

        // Navigation happens only when both the current recipe id and a selected servings count
        // are non-null; otherwise the tap does nothing.
        binding.addIngredientsIntoCart.setDebouncedClickListener {
                recipeDetailViewModel.currentRecipe?.id?.let { id ->
                    recipeDetailViewModel.selectedServings?.let { count ->
                        recipeDetailViewModel.internalNavigation.addIngredientsToCart(
                            selectedServings = count,
                            recipeId = id
                        )
                    }
                }
            }
        // Each event is shown once and then cleared with null, so a later observation of the same
        // value does not show it again.
        sharedViewModel.snackbarEvents.observeNonNull(viewLifecycleOwner) { snackbar ->
            if (snackbar != null) {
                Snackbar.make(binding.root, snackbar.message, snackbar.duration).apply {
                    setActionTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.snackbar_action_text_color
                        )
                    )
                    setAction(snackbar.action.label) { }
                    show()
                }
                sharedViewModel.setSnackbarEvent(null)
            }
        }
    }

    /**
     * Sets the favourite icon and reveals the menu item only once header state arrives.
     */
    private fun refreshHeader(state: RecipeHeaderComponentUiModel) {
        binding.recipeHeader.setVariable(59, state)
        binding.toolbar.menu.findItem(R.id.recipe_detail_favourite_toggle)
            .setIcon(state.favouriteIcon)
            .setVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Only acts when the store holds a selected offer. It re-emits the current recipe with the
        // saved tab index, or emits null if no recipe is loaded yet.
        recipeDetailViewModel.recipeDetailsPendingState.selectedOffer?.let { offerState ->
            val previousState = recipeDetailViewModel.recipeMetadata.value?.recipe
            recipeDetailViewModel.recipeMetadata.value =
                previousState?.let {
                    RecipeTabsComponentUiModel(previousState, offerState.latestActiveDetailsTabPosition)
                }
        }
    }

    /**
     * Builds a new pager adapter for every metadata emission and rewires the tabs to it.
     */
    private fun refreshTabContent(content: RecipeTabsComponentUiModel) {
        val pageAdapter = RecipeTabsAdapter(
            componentUiModel = content,
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle
        )

        // The old mediator and listener must be released first; otherwise both the old and new
        // ones would react to tab changes.
        tabMediator?.detach()
        tabSelectedListener?.let { binding.tabs.removeOnTabSelectedListener(it) }
        binding.pager.adapter = pageAdapter

        tabMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(pageAdapter.getPageTitle(position))
        }.also { it.attach() }
        // Jumps without animation to the index carried by the model, which may be the position
        // restored in onResume.
        binding.pager.setCurrentItem(content.index, false)
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Hands the store a transform for an existing state and a fresh state, both
                // holding the newly selected position.
                with(tab.position) {
                    pendingStateViewModel.updateOffer(
                        {
                            it.copy(latestActiveDetailsTabPosition = this)
                        }, RecipeDetailsPendingState(latestActiveDetailsTabPosition = this)
                    )
                }
            }

            // The unselected tab's position is written to servings.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                recipeDetailViewModel.servings.value = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }.also { binding.tabs.addOnTabSelectedListener(it) }
    }

    /**
     * Rebinds the nutrition block and gives its list a new adapter, built from the fixed factory
     * list, on each emission.
     */
    private fun refreshNutriDetails(content: RecipeNutriDetailComponentUiModel) {
        binding.nutriDetails.apply {
            bindViewModel(119, content)
            nutriDetailsItems.adapter = FactoryListAdapter().apply {
                setFactories(
                    listOf(
                        ItemViewHolderFactory(6),
                        SynoMexItemViewHolderFactory(25, null),
                        ItemViewHolderFactory(5),
                        SynoMexItemViewHolderFactory(24),
                        NutriButtonViewHolderFactory(recipeDetailViewModel)
                    )
                )
                submitList(content.items)
            }
            // Both the text and the image send the same content back to the view model.
            nutritionDetailsText.setDebouncedClickListener { recipeDetailViewModel.applyViewState(content) }
            nutritionDetailsStateImage.setDebouncedClickListener { recipeDetailViewModel.applyViewState(content) }
        }
    }

    /**
     * Callback from a section; the stored value is what the cart button later reads as
     * selectedServings.
     */
    override fun onPositionChanged(position: Int) {
        recipeDetailViewModel.selectedServings = position
    }

    /**
     * The cart button container is shown only while the section is expanded.
     */
    override fun onExpandToggled(isExpanded: Boolean) {
        binding.addIngredientsIntoCartContainer.visibility =
            if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun get(): AccountProvider {
        return component
    }
}
