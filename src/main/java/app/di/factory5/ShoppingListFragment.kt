/*
 * Shows the user's shopping lists in a RecyclerView with swipe actions for rename and delete, a
 * toolbar button that adds a list, and snackbar messages for results. All state comes from
 * ShoppingListViewModel: LiveData observers handle the selected row and one-shot messages, and a
 * flow collected while resumed supplies the list items, the title and whether the add button
 * shows. Call order matters: injectDependencies must set the factory before `viewModel` is first
 * read, createBinding must set `binding` before onViewCreated, and each resume reloads the latest
 * data.
 */
package app.di.factory5

import adapter.ItemDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import common.CommonUtils
import app.binding.combine.observeNonNullOwner
import app.binding.combine.showMessage
import app.campaign.details.ViewHolderFactory
import app.checkout.product.ProductPurchaseModule
import app.databinding.items.FragmentMealShoppingListBinding
import app.di11.DependencyHelpers
import app.di13.Provider2
import app.localization.SydalioViews
import app.misc.MiscUtils
import app.module.NoOpLogger
import app.sollaro.ContractDelegate
import app.shopping.model.ShoppingListItemModel
import app.ui.base.ActionClickListener
import app.ui.base.BaseFragment
import app.ui.listeners2.ItemsChangedObserver
import be.dralera.feature.synomex.shopping.R
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import synomex.di.SynoMexComponentContract
import navigation.TabNavigation
import swipe.SwipeHelper
import actionmodel.ShoppingListActionModelProvider
import swipeactions.SwipeActions
import viewmodel.launchIn

class ShoppingListFragment : BaseFragment(),Provider2<Any>{
    private lateinit var component: SynoMexComponentContract
    /**
     * Created on first access, so the fragment arguments must be present by then; requireArguments
     * throws if they are missing. The offline flag chooses the opening tab's mode and sets
     * `openInOnline` in the view state.
     */
    internal val viewModel by lazy {
        val model = ViewModelProvider(this, viewModelFactory)[ShoppingListViewModel::class.java]
        val isOffline = MiscUtils.isTrue(arguments?.getBoolean("key_offline_flow", false))
        val getEnabledFutureProducts = requireArguments().getString("key_use_feature_tab", "")

        (model.internalNavigation as? TabNavigation)?.openTab(getEnabledFutureProducts, !isOffline)

        model.viewState.update {
            it.copy(openInOnline = !isOffline)
        }

        model
    }
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMealShoppingListBinding
    /**
     * Stays null when either action is missing, so later calls use safe calls.
     */
    private var swipeActions: SwipeActions? = null
    private var swipeHelper: SwipeHelper? = null

    @Inject
    lateinit var shoppingListActionModelProvider: ShoppingListActionModelProvider

    /**
     * Stores the built component so get() can return it, and builds the action provider with the
     * app context from that component.
     */
    override fun injectDependencies() {
        DependencyHelpers.buildComponent(this).let {
            component = it
            log = NoOpLogger()
            viewModelFactory = it.viewModelFactory.get()
            nestedNavigationHolder = it.appComponent.getConfig()
            val registerDateTimeRepository = it.appComponent.getContext()
            shoppingListActionModelProvider = ShoppingListActionModelProvider(context = registerDateTimeRepository)
        }

    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Returns the component stored by injectDependencies; calling it before injection throws
     * because `component` is lateinit.
     */
    override fun get(): Any {
        return component;
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data is refreshed each time the screen returns to the
        // foreground.
        viewModel.launchIn(LoadLatestDataAction(viewModel))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passes attachToRoot = false so the container receives the root view later, not at
        // inflation.
        binding = DataBindingUtil.inflate (
            inflater,
            R.layout.fragment_meal_shopping_list,
            container,
            false,
            null,
        )
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(
            ActionClickListener(
                this,
                ::navigateBack
            ))
        binding.viewModel = viewModel


        val itemDelegate = ItemDelegate(viewModel)

        val newItemDelegate = ViewHolderFactory(viewModel)

        val productItemDelegate = ContractDelegate(viewModel)

        // The delegates render the list's rows. The registered observer scrolls to the first row
        // when the observer reports an item change.
        val adapter = ProductPurchaseModule().apply {
            addDelegates(
                listOf(
                    newItemDelegate,
                    itemDelegate,
                    productItemDelegate
                )
            )
            registerAdapterDataObserver(
                ItemsChangedObserver(
                    {
                        binding.recyclerView.scrollToPosition(0)
                    }
                )
            )
        }

        val renameAction = shoppingListActionModelProvider.createAction(
            actionId = "Rename",
            onClickListener = RenameActionListener(viewModel)
        )

        val deleteAction = shoppingListActionModelProvider.createAction(
            actionId = "Delete",
            onClickListener = DeleteActionListener(viewModel)
        )

        binding.recyclerView.apply{
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shopping_list_divider
                    )?.let { setDrawable(it) }
                }
            )
        }

        // Swiping is only enabled when both actions are available
        if(deleteAction != null && renameAction != null) {
            // Keeps `actions` so the flow collector can update its add-button flag later.
            val actions = SwipeActions(requireContext(), deleteAction, renameAction)
            swipeHelper = SwipeHelper(actions).apply {
                attachToRecyclerView(binding.recyclerView)
            }
            swipeActions = actions
        }

        // Rebuilds the current rows and wraps each ShoppingListItemModel so that only the row at
        // `selectedIndex` is marked. For example, with selectedIndex 2 the third row is selected
        // and the other list rows are not. Other row types pass through unchanged.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { selectedIndex ->
            val adapterItems = adapter.currentList.mapIndexed { index, item ->
                when(item) {
                    is ShoppingListItemModel -> {
                        SelectableShoppingListItem(
                            shoppingListModels = item,
                            contract = viewModel.shoppingListInteractor,
                            selectedIndex = index == selectedIndex
                        )
                    }

                    else -> {
                        item
                    }
                }
            }
            adapter.submitList(adapterItems)
        }

        val typeModels = viewModel.readOnlyListsState
        // The collector runs only while the view is resumed, after onViewCreated has inflated the
        // toolbar menu, so findItem can find the add item. Each emission replaces the adapter's
        // list with plain `typeModels`, which drops any selection wrapping made above.
        lifecycleScope.launchWhenResumed {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CommonUtils.collectAll(typeModels) { data ->
                    binding.toolbar.menu.findItem(R.id.shopping_list_add_new).isVisible = data.showAddButton
                    binding.title.text = data.title
                    swipeActions?.showAddButton = data.showAddButton
                    adapter.submitList(data.typeModels)
                }
            }
        }

        // After the snackbar shows, the value is set back to null so the message is treated as
        // consumed. The same reset follows the error and rename observers below.
        viewModel.createdListName.observeNonNullOwner(viewLifecycleOwner) {
            val formattedString = SydalioViews.getFormattedString(resources, arrayOf(it), R.string.create_new_list_success_snackbar_message)

            binding.showMessage(formattedString)
            viewModel.createdListName.value = null
        }

        viewModel.errorMessage.observeNonNullOwner(viewLifecycleOwner) {
            // Turns the error value into display text with the fragment's resources.
            val newMessage = SydalioViews.getString(it, resources)
            binding.showMessage(newMessage)
            viewModel.errorMessage.value = null
        }

        viewModel.renamedListName.observeNonNullOwner(viewLifecycleOwner) {
            val formattedString = SydalioViews.getFormattedString(resources, arrayOf(it), R.string.synomex_list_successfully_renamed_snackbar_message)

            binding.showMessage(formattedString)
            viewModel.renamedListName.value = null
        }

        binding.toolbar.inflateMenu(R.menu.shoppinglist_add_list)
        // The only menu item is "add list", so any click consumes it and starts a new list.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.createNewList()
            true
        }
    }

}
