/*
 * Shows the outcome of an ingredient scan: the first ingredient's image, the scanned ingredients
 * as chips, counters and a button to view matching recipes. The ingredient list arrives as a
 * parcelable array in the arguments and is handed to ScanningResultViewModel, whose state flow the
 * fragment renders while its view is resumed. Each rendered state is written back into the
 * arguments, so a recreated fragment starts from the current list. The view model is created
 * lazily from viewModelFactory, so injectDependencies must have set that factory before viewModel
 * is first read.
 */
package app.scanningresult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.state.DelegateAdapter
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import be.dralera.synomex.recipes.R
import com.bumptech.glide.Glide
import app.di.components2.AccountProvider
import app.zalvero.detail.ScanResultBinding
import app.ui.synomex.ItemViewHolderFactory
import app.analytics.scan.ScanSearchRecipeViewEvent
import app.binding.combine.provideAppComponent
import app.binding.combine.setDebouncedClickListener
import app.perf.log.SharedUtils
import com.bumptech.glide.request.RequestOptions
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.recipes.model2.ScanningIngredient
import ingredients2.IngredientChipUiModel

class ScanningResultFragment : BaseFragment(), Provider<AccountProvider> {

    companion object {
        /**
         * This is the arguments key for the ingredient list. It is read once in onViewCreated and
         * rewritten on every rendered state.
         */
        const val key_ingredients = "key_ingredients"
    }

    /**
     * Set in injectDependencies and returned by get(), so calling get() before injection throws
     * for an uninitialized lateinit.
     */
    private lateinit var component: AccountProvider
    /**
     * Assigned only in createBinding; every view access in onViewCreated depends on that having
     * run first.
     */
    private lateinit var binding: ScanResultBinding

    private val fragmentHelper = SharedUtils()

    override fun get(): AccountProvider = component

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentHelper.notifyBackground(context)
    }

    override fun onDetach() {
        // Runs before super.onDetach, while the fragment is still attached, so requireContext
        // still returns the context paired with the onAttach call.
        fragmentHelper.notifyForeground(requireContext())
        super.onDetach()
    }

    internal val viewModel: ScanningResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanningResultViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is set up before initState, because initState can step back at once when the
        // list is empty.
        observeViewModel(viewModel)
        viewModel.initState(
            ingredients = arguments?.let {
                BundleCompat.getParcelableArrayList(it, key_ingredients, ScanningIngredient::class.java)
            }.orEmpty()
        )
        binding.toolbar.let { toolbar ->
            toolbar.inflateMenu(R.menu.menu_recipes_scanning)
            // Every menu item does the same thing; the clicked item is not inspected.
            toolbar.setOnMenuItemClickListener { item ->
                viewModel.internalNavigation.stepBack()
                true
            }
        }

        val selectedAdapter = object : DelegateAdapter() {}.apply {
            addDelegates(listOf(ItemViewHolderFactory(viewModel)))
        }
        // The binder attaches the adapter to the chip list, and its resources are reused below for
        // string formatting.
        val binder = IngredientListBinder(binding, selectedAdapter, requireContext())

        val stateFlow = viewModel.state
        // Collection starts each time the view lifecycle reaches RESUMED and is cancelled below
        // it. collectLatest drops work for a state once a newer one arrives.
        lifecycleScope.launchWhenResumed {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collectLatest { result ->
                    binding.ingredientImage.setImageDrawable(null)
                    Glide.with(binding.ingredientImage)
                        .asDrawable()
                        .load(result.imageUrl)
                        .apply(
                            RequestOptions()
                                .override(binding.ingredientImage.width, binding.ingredientImage.height)
                        )
                        .into(binding.ingredientImage)

                    selectedAdapter.submitList(result.ingredients.map {
                        IngredientChipUiModel(it)
                    })

                    // Example: with foundRecipes 3, scannedItems 2 and maxScanItems 5, both
                    // buttons are shown and the error is hidden. With foundRecipes 0 and loading
                    // still true, all three are hidden until loading ends.
                    binding.viewRecipes.isVisible = result.foundRecipes > 0
                    binding.scanMoreButton.isVisible =
                        result.foundRecipes > 0 && result.scannedItems < result.maxScanItems
                    binding.errorText.isVisible = result.foundRecipes == 0 && !result.loadingRecipes

                    val isSuccessScanningVisibility = result.ingredients.isNotEmpty()
                    binding.messageScanningCounter.let {
                        if (isSuccessScanningVisibility) {
                            // Below the maximum, the counter gets both scanned and maximum counts.
                            // At the maximum, it gets only the maximum.
                            it.text = if (result.scannedItems < result.maxScanItems) {
                                SydalioViews.getFormattedString(
                                    binder.resources,
                                    arrayOf(result.scannedItems, result.maxScanItems),
                                    R.string.synomex_scanning_counter_scanning
                                )
                            } else {
                                SydalioViews.getFormattedString(
                                    binder.resources,
                                    arrayOf(result.maxScanItems),
                                    R.string.synomex_scanning_max_scanning
                                )
                            }
                        }
                        it.isVisible = isSuccessScanningVisibility
                    }
                    binding.successMessage.let {
                        if (isSuccessScanningVisibility) {
                            it.text = SydalioViews.getFormattedString(
                                binder.resources,
                                arrayOf(result.ingredients.first().ingredientName),
                                R.string.synomex_scanning_result_desc
                            )
                        }
                        it.isVisible = isSuccessScanningVisibility
                    }
                    binding.viewRecipes.text = SydalioViews.getFormattedString(
                        binder.resources,
                        arrayOf(result.foundRecipes),
                        R.string.synomex_scanning_show_result
                    )
                    // Writing the current list back keeps a recreated fragment in step with
                    // removals made through onResult.
                    arguments?.putParcelableArrayList(key_ingredients, ArrayList(result.ingredients))
                }
            }
        }
        binding.viewRecipes.setDebouncedClickListener {
            viewModel.run {
                // This is 0 until a recipe response with pagination has arrived.
                val foundRecipes = scanResult?.pagination?.totalResults ?: 0
                analyticsTracker.execute(
                    ScanSearchRecipeViewEvent(
                        foundRecipes.toString(),
                        ingredients.joinToString(separator = ", ", transform = IngredientIdMapper),
                    ),
                    null
                )
                // The screen steps back first, then opens recipe search filtered by the current
                // ingredients.
                internalNavigation.stepBack()
                internalNavigation.openRecipeSearchWithFilters(ingredientsQuery = ingredients)
            }
        }
        binding.scanMoreButton.setDebouncedClickListener {
            viewModel.run {
                // Scanning more opens ingredient selection, preloaded with the ingredients
                // gathered so far.
                internalNavigation.openIngredientsSelection(ingredients)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        // The binding is stored as a side effect. It is not attached to parent, since the returned
        // root view is added by the caller.
        return DataBindingUtil.inflate<ScanResultBinding>(
            inflater,
            R.layout.fragment_meal_scanning_result,
            parent,
            false,
            null
        ).also { binding = it }
    }

    /**
     * Supplies everything the lazy view model and get() depend on, all taken from the app
     * component.
     */
    override fun injectDependencies() {
        val appComponent = provideAppComponent()
        component = appComponent
        log = NoOpLogger()
        viewModelFactory = appComponent.viewModelFactory.get()
        nestedNavigationHolder = appComponent.application.nestedNavigationHolder()
    }
}
