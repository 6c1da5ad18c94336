/*
 * Screen for adding a set of product SKU quantities to shopping lists. The fragment reads the
 * products and a step count from its arguments and passes them to its view model. It then wires a
 * two-delegate adapter and the view model's flows and LiveData to the recycler, progress bar,
 * snackbar and confirm button. injectDependencies must run before the lazy view models are read,
 * because both use viewModelFactory.
 */
package dorberix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.collectAll
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.binding.combine.observeNonNullOwner
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.show
import app.binding.combine.showMessage
import app.campaign.details.ViewHolderFactory
import app.checkout.product.ProductPurchaseModule
import app.databinding.items.FragmentMealDorbeRixBinding
import app.di11.DependencyHelpers
import javax.inject.Provider
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.sollaro.ContractDelegate
import app.recipes.model2.ProductSkuQuantity
import app.ui.base.BaseFragment
import be.dralera.feature.synomex.shopping.R
import synomex.color.ButtonColorProvider
import synomex.di.SynoMexComponentImpl
import app.resources.AndroidColorProvider
import javax.inject.Inject

class DorbeRixFragment : BaseFragment(), Provider<SynoMexComponentImpl> {

    @Inject
    lateinit var colorForButtonProvider: ButtonColorProvider

    companion object {
        const val KEY_PRODUCTS = "key_products"
        const val KEY_STEP_BACK = "key_step_back"
    }

    /**
     * This view model is scoped to the activity, so it outlives this fragment and can be shared
     * with other screens.
     */
    private val sharedViewModel: SharedShoppingViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedShoppingViewModel::class.java)
    }
    /**
     * The screen's own view model gets the shared one as its snackbar target, so its messages can
     * reach the activity-level model.
     */
    private val viewModel: DorbeRixViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DorbeRixViewModel::class.java).apply {
            snackbar = sharedViewModel
        }
    }
    private lateinit var binding: FragmentMealDorbeRixBinding
    private lateinit var component: SynoMexComponentImpl

    /**
     * This keeps the built component so that get() can hand it out later. It also fills the
     * factory, navigation holder and button colour provider used in onViewCreated.
     */
    override fun injectDependencies() {
        val component = DependencyHelpers.buildComponent(this)
        this.component = component
        log = NoOpLogger()
        viewModelFactory = component.viewModelFactory.get()
        nestedNavigationHolder = component.appComponent.getConfig()
        colorForButtonProvider = ButtonColorProvider(AndroidColorProvider(component.appComponent.getContext()))
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // Reading the lazy view model creates it before the binding is set up.
        viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing argument array becomes an empty list instead of null.
        val products = arguments?.getParcelableArray(KEY_PRODUCTS).orEmpty()
        val checkSelectedListsContract = viewModel
        val createListContract = viewModel
        // The fallback of 1 applies only when arguments is null. A Bundle that lacks the key
        // returns 0.
        val stepBack = arguments?.getInt(KEY_STEP_BACK) ?: 1

        // Any parcelable that is not a ProductSkuQuantity is silently dropped.
        viewModel.lists = ArrayList(products.mapNotNull { it as? ProductSkuQuantity })
        viewModel.pendingCount = stepBack

        // The same view model serves both delegates, under the two contract roles.
        val adapter = ProductPurchaseModule()
        adapter.addDelegates(
            listOf(
                ViewHolderFactory(checkSelectedListsContract),
                ContractDelegate(createListContract)
            )
        )

        with(binding.dorbeRixRecycler) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        val listsFlow = viewModel.listsFlow
        // Collection starts when the view is resumed and is cancelled when it leaves RESUMED. Each
        // new resume restarts it and resubmits the latest lists.
        lifecycleScope.launchWhenResumed {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectAll(listsFlow) {
                    adapter.submitList(it)
                }
            }
        }

        viewModel.isLoading.observeNonNull(viewLifecycleOwner) { refresh ->
            if (refresh) binding.dorbeRixProgress.show() else binding.dorbeRixProgress.hide()
        }

        // After the message is shown, the value is reset to null so that each created name is
        // shown once.
        viewModel.createdListName.observeNonNullOwner(viewLifecycleOwner) {
            val text = SydalioViews.getFormattedString(
                resources,
                arrayOf<Any>(it),
                R.string.create_new_list_success_snackbar_message
            )
            binding.showMessage(text)
            viewModel.createdListName.value = null
        }

        viewModel.errorMessage.observeNonNullOwner(viewLifecycleOwner) {
            val text = SydalioViews.getString(it, resources)
            binding.showMessage(text)
            viewModel.errorMessage.value = null
        }

        // The button is enabled only while some list is selected. The text is white when enabled
        // and neutral grey when disabled.
        viewModel.isAnyListSelected.observe(viewLifecycleOwner) {
            with(binding.dorbeRixButton) {
                isEnabled = it
                setTextColor(if (it) colorForButtonProvider.colorResolver.getColor(R.color.white) else colorForButtonProvider.colorResolver.getColor(R.color.neutrals_600))
            }
        }

        binding.dorbeRixButton.setDebouncedClickListener {
            viewModel.addToShoppingLists()
        }

        binding.toolbar.run {
            inflateMenu(R.menu.menu_add_to_shopping_list)
            // The menu item pops this fragment off the back stack. Returning true marks the click
            // as handled.
            setOnMenuItemClickListener { parentFragmentManager.popBackStack().let { true } }
        }
    }

    /**
     * The binding is stored here because onViewCreated needs it, so it must be created before the
     * view is.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentMealDorbeRixBinding>(
            inflater,
            R.layout.fragment_meal_add_to_shopping_list,
            parent,
            false,
            null
        ).also { this.binding = it }

    /**
     * Valid only after injectDependencies has set component. Before that, the lateinit read
     * throws.
     */
    override fun get(): SynoMexComponentImpl = component
}
