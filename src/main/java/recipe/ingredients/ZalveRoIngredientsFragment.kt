/*
 * Shows a recipe's ingredient list with buttons to lower or raise the serving count.
 * injectDependencies must run first, since it sets the view model factory and the component. The
 * binding from createBinding must exist before onViewCreated wires the adapter, the click handlers
 * and the LiveData observers. Two view models are created lazily from that factory: an ingredients
 * model scoped to this fragment and a PendingSelectionStore scoped to the activity. The serving
 * state is pushed both to the views and to a parent fragment when that parent implements
 * RecipeSectionListener.
 */
package recipe.ingredients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import app.di.components2.AccountProvider
import app.binding.combine.provideAppComponent
import app.di13.Provider2
import app.zalvero.detail.ZalveRoIngredientsBinding
import app.module.NoOpLogger
import app.product2.ProductListAdapter
import app.recipes.ui.RecipeSectionListener
import app.ui.base.BaseFragment
import be.dralera.synomex.recipes.R
import dagger.internal.Preconditions
import ingredients.viewmodel.IngredientsViewModel
import ingredients.viewmodel.ServingCounterMapper
import recipe.search.viewmodel.PendingSelectionStore

class ZalveRoIngredientsFragment :
    BaseFragment(),Provider2<Any> {

    private lateinit var component:AccountProvider

    private lateinit var binding: ZalveRoIngredientsBinding


    /**
     * Scoping to the activity means fragments in the same activity that ask for
     * PendingSelectionStore receive this same instance.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PendingSelectionStore::class.java)
    }

    /**
     * Because of lazy, initIngredients runs once per fragment instance, on first access. With no
     * arguments both values are null, and a missing "recipeServingCount" key yields 0 from getInt.
     */
    internal val viewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(IngredientsViewModel::class.java).apply {
            initIngredients(arguments?.getString("recipeId"),
                arguments?.getInt("recipeServingCount"),
                sharedViewModel)
        }
        viewModel
    }

    override fun onResume() {
        super.onResume()
        // Forces the root view to be measured and laid out again each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProductListAdapter()
        binding.recyclerView.adapter = adapter

        binding.decreaseServingCount.setOnClickListener {
            runSafely {
                viewModel.onServingChange(false)
            }
        }

        binding.increaseServingCount.setOnClickListener {
            viewModel.onServingChange(true)
        }
        // Each emitted list replaces the adapter contents, and observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.ingredients.observe(viewLifecycleOwner){
            adapter.updateList(it)
        }

        // ServingCounterMapper turns the raw count into a display state holding the label text and
        // both button enablement flags.
        viewModel.servingCount.map(ServingCounterMapper(viewModel))
            .observe(viewLifecycleOwner){
                binding.servingCount.text = it.servingPerson
                binding.decreaseServingCount.isEnabled = it.isDecreaseEnabled
                binding.increaseServingCount.isEnabled = it.isIncreaseEnabled
                (parentFragment as? RecipeSectionListener)?.onPositionChanged(it.servingCount)
            }
        // The parent is told to toggle expansion whenever isIncreaseEnabled changes; a parent that
        // is not a RecipeSectionListener is skipped by the safe cast.
        viewModel.isIncreaseEnabled.observe(viewLifecycleOwner) {
            (parentFragment as? RecipeSectionListener)?.onExpandToggled(it)
        }

    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
         // attachToParent is false because the fragment framework adds the returned root to the
         // container itself.
         binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_meal_recipe_ingredients,
            container, false, null
        )
        return binding
    }


    /**
     * These assignments must happen before the lazy view models are first read, since both depend
     * on viewModelFactory.
     */
    override fun injectDependencies() {
        val appComponent: AccountProvider = provideAppComponent()
        component = appComponent
        log = NoOpLogger()
        viewModelFactory = appComponent.viewModelFactory.get()
        nestedNavigationHolder = Preconditions.checkNotNullFromComponent(appComponent.application.nestedNavigationHolder())

    }

    /**
     * Returns the component stored by injectDependencies; calling it earlier throws, because the
     * lateinit field is still unset.
     */
    override fun get(): Any {
        return component
    }

    companion object {
        const val zero = 0
    }

}
