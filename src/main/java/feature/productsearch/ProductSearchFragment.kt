/*
 * Shows a product search screen where text typed into the search field makes a fragment-scoped
 * view model load products, and the list is redrawn from its products LiveData. Dependencies must
 * be injected before either view model is read, because both lazy properties build their provider
 * from the injected factory. The clear button and the view model's dialogVisibility flag drive
 * keyboard toggling and back navigation.
 */
package feature.productsearch

import adapter.ItemDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.SectionViewHolderFactory
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.toggleKeyboard
import app.campaign.details.ViewHolderFactory
import app.data2.EditorActionListener
import app.databinding.items.FragmentProductSearchBinding
import app.di11.DependencyHelpers
import app.module.NoOpLogger
import app.ui.base.BaseFragment
import app.ui.listeners2.ScrollIdleListener
import dorberix.SharedShoppingViewModel
import be.dralera.feature.synomex.shopping.R
import utils.StringUtils
import compat.CompatEntry
import javax.inject.Provider
import delegates.BaseItemDelegate
import androidx.core.content.ContextCompat as DrawableLoader
import synomex.di.SynoMexComponentContract
import tabs.NestedNavigationHolder
import textwatcher.LengthLimitTextWatcher

class ProductSearchFragment : BaseFragment(), Provider<Any> {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentProductSearchBinding>(
            inflater, R.layout.fragment_meal_product_search, group, false, null
        ).also {
            // Assigned before the view model is touched, and the non-null assertion throws at once
            // if inflation yields null.
            binding = it!!
            // make sure the view model exists before the bindings are set up
            searchContract
            it.bindViewModel()
        }

    /**
     * Scoped to the activity, so fragments of the same activity asking for this class get one
     * shared instance.
     */
    private val sharedViewModel: SharedShoppingViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedShoppingViewModel::class.java)
    }
    /**
     * Scoped to this fragment; the apply block runs once per fragment instance, on first access,
     * and seeds the view model from the fragment arguments.
     */
    private val searchContract: ProductSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductSearchViewModel::class.java).apply {
            val shoppingListId = arguments?.getString("key_shopping_list_id")
            val keyUserFeatureTab = arguments?.getString("key_user_feature_tab").orEmpty()
            // Qualified so the fragment's activity-scoped model is read, since inside apply an
            // unqualified name would resolve to the view model's own property.
            val sharedViewModel = this@ProductSearchFragment.sharedViewModel
            (navigation as? NestedNavigationHolder)?.apply {
                clearPath(keyUserFeatureTab, isTopRoot = true)
            }

            // Only overwritten when the argument is present, so an absent id keeps whatever the
            // view model already holds.
            shoppingListId?.let { this.shoppingListId = it }
            this.sharedViewModel = sharedViewModel
        }
    }

    override fun get(): Any = component

    private lateinit var component: SynoMexComponentContract
    /**
     * Must run before searchContract or sharedViewModel is first read, because both build their
     * ViewModelProvider with viewModelFactory.
     */
    override fun injectDependencies() {
        val builtComponent = DependencyHelpers.buildComponent(this)
        component = builtComponent
        log = NoOpLogger()
        viewModelFactory = builtComponent.viewModelFactory.get()
        val tabStore = builtComponent.appComponent.getConfig()
        StringUtils.checkNotNull(tabStore)
        nestedNavigationHolder = tabStore
    }

    private lateinit var binding: FragmentProductSearchBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contract = searchContract
        val adapter = CompatEntry().apply {
            addDelegates(
                listOf<BaseItemDelegate<*, *>>(
                    SectionViewHolderFactory(0, 0),
                    ViewHolderFactory(
                        contract
                    ),
                    ItemDelegate(
                        contract
                    )
                )
            )
        }
        binding.content.adapter = adapter

        // The custom drawable replaces the default divider only when it loads; a null result
        // leaves the default divider in place.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = DrawableLoader.getDrawable(requireContext(), R.drawable.shopping_list_divider)
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        binding.content.addItemDecoration(dividerItemDecoration)


                searchContract.products.observe(viewLifecycleOwner) { list -> adapter.updateList(list) }
        binding.searchLayout.clearButton.run{
            visibility = View.VISIBLE
            // Raises the flag before navigating back, so the dialogVisibility observer below
            // receives true.
            setDebouncedClickListener {
                searchContract.run {
                    dialogVisibility.value = true
                    navigation.navigateBack()
                }
            }
        }



        binding.searchLayout.searchField.run {
            requestFocus()
            // Each text change the watcher accepts triggers a load, while the IME search action
            // below reloads with the full current text.
            addTextChangedListener(LengthLimitTextWatcher(contract::loadProducts))
            setOnEditorActionListener(
                EditorActionListener(EditorInfo.IME_ACTION_SEARCH, 1) {
                    searchContract.loadProducts(text.toString())
                }
            )
        }
        binding.content.addOnScrollListener(ScrollIdleListener(searchContract::immediatelyHideKeyboard))

        with(searchContract) {
            dialogVisibility.observe(viewLifecycleOwner) {
                // Skipped when the fragment has no activity, and the non-null assertion throws if
                // null is ever posted to the flag.
                activity?.let { activity ->
                    activity.toggleKeyboard(it!!)
                }
            }
            // Reset on every view creation so a true left by the clear button is not replayed to
            // the newly registered observer.
            dialogVisibility.value = false
        }
    }
}
