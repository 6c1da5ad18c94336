/*
 * Shows the detail screen of one shopping list. On view creation it reads the list arguments into
 * the fragment-scoped view model, builds a multi-delegate adapter seeded with an empty-state row,
 * and attaches swipe-to-delete. It then keeps the UI in step with the view model: detailFlow
 * drives the list, title, menu and search visibility, while several LiveData values drive one-off
 * snackbars and are cleared after use so they show only once. The fragment also acts as a Provider
 * whose value is the dependency component built in injectDependencies.
 */
package selvatro.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import actionmodel.ShoppingListActionModelProvider
import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import dorberix.SharedShoppingViewModel
import app.ui.base.BaseFragment
import delegate.ShoppingListTileDelegate as ViewHolderFactory
import javax.inject.Provider
import databinding.FragmentMealShoppingListDetailBinding
import detailstate.SearchTextChanged
import detailstate.SelvaTroStateInitial
import adapter.ItemDelegate as OfferHistoryItemDelegate
import listitems.EmptyStateModel
import extensions.collectAll
import app.binding.combine.observeNonNullOwner
import app.binding.combine.setDebouncedClickListener
import app.binding.combine.showMessage
import app.binding.combine.toggleKeyboard
import injector.createMealBoostComponent
import itemadapter.SimpleItemAdapter
import app.ui.listeners2.ItemsChangedObserver
import app.ui.listeners2.ScrollIdleListener
import listswipe.ShoppingListSwipeCallback
import cart.factory.ListUtils
import localization.LocalizedStrings
import synomex.di.SynoMexComponentContract
import app.nutriscore.ui.MixedItemDelegate
import app.drarivio.offers.ShoppingListProductAdapterDelegate as OfferAdapterDelegate
import app.shopping.model.NetworkModel
import swipe.SwipeTouchHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import be.dralera.feature.synomex.shopping.R

/**
 * Implements Provider<Any> so that code holding this fragment can obtain its dependency component
 * through get().
 */
class SelvaTroFragment :
    BaseFragment(),
    Provider<Any> {

    /**
     * Filled by component.inject(this) in injectDependencies, so it is only usable after injection
     * has run.
     */
    @Inject
    lateinit var shoppingListActionModelProvider: ShoppingListActionModelProvider

    /**
     * Scoped to the activity, so every fragment of that activity that asks for
     * SharedShoppingViewModel gets the same instance and can share the scrollToTop flag. Being
     * lazy, it relies on viewModelFactory being ready at first access.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            SharedShoppingViewModel::class.java
        )
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment and is not shared with
     * siblings.
     */
    internal val detailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            SelvaTroViewModel::class.java
        )
    }

    private lateinit var component: SynoMexComponentContract
    private lateinit var binding: FragmentMealShoppingListDetailBinding
    /**
     * Assigned, together with shoppingListSwipeCallback, only when the "Delete" action model is
     * non-null; the later resetSwipe and isSwipeEnabled calls rely on that assignment having
     * happened.
     */
    private lateinit var touchHelper: SwipeTouchHelper
    private lateinit var shoppingListSwipeCallback: ShoppingListSwipeCallback

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated with attachToParent false because the returned root is attached by the fragment
        // machinery; the binding is kept for all later view access.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meal_shopping_list_detaile,
            container,
            false
        )

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = detailViewModel

        val vm = detailViewModel
        // The list id is cast with as String and throws if the argument is missing; the network
        // model may be absent, the feature tab falls back to "", and a missing boolean reads as
        // false.
        vm.initialize(
            requireArguments().get("key_shopping_list_id") as String,
            requireArguments().get("key_network_model") as? NetworkModel,
            requireArguments().getString("key_use_feature_tab") ?: "",
            requireArguments().getBoolean("key_is_list_nav_tile_shown")
        )

        val viewTypesDelegate = ShoppingListDelegate(
            vm,
            this
        )

        val adapter = SimpleItemAdapter(0, 0)
        adapter.setDelegates(
            ListUtils.listOf(
                SectionViewHolderFactory(0, 0),
                OfferHistoryItemDelegate(detailViewModel),
                MixedItemDelegate(lifecycleScope, viewTypesDelegate),
                OfferAdapterDelegate(lifecycleScope, viewTypesDelegate),
                ItemViewHolderFactory(12),
                ViewHolderFactory(detailViewModel)
            )
        )

        // Shows a single empty-state row until detailFlow delivers the real items.
        adapter.submitList(ListUtils.listOfSingle(EmptyStateModel(null, null, 0)))
        // Scrolls back to the top once after the list content changes, when requested.
        adapter.registerAdapterDataObserver(
            ItemsChangedObserver {
                // Reads the flag and clears it in one step, so a single request causes a single
                // scroll even if the observer fires again.
                val needsToScroll = parentViewModel.scrollToTop.also {
                    parentViewModel.scrollToTop = false
                }

                if (needsToScroll) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        )

        detailViewModel.selectedCountData.observe(
            viewLifecycleOwner,
            {
                // The emitted value is an adapter position; the swipe is reset first so a
                // half-swiped row snaps back before that one row is rebound.
                touchHelper.resetSwipe()
                adapter.notifyItemChanged(
                    it
                )
            }
        )

        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter

            // The callback receives a row index; if no item exists there, run is skipped and no
            // deletion is confirmed.
            val itemResult = shoppingListActionModelProvider.getActionModel("Delete") { index ->
                adapter.getItemAt(index)?.run {
                    detailViewModel.confirmItemDeletion(this, index)
                }
            }
            itemResult?.let {
                val swipeCallback = ShoppingListSwipeCallback(
                    requireContext(),
                    it
                )
                touchHelper = SwipeTouchHelper(swipeCallback).apply {
                    attachToRecyclerView(binding.recyclerView)
                }
                shoppingListSwipeCallback = swipeCallback
            }

            // Each time scrolling comes to rest, dialogVisibility is set to true, which the
            // observer at the end of this method passes to toggleKeyboard.
            recyclerView.addOnScrollListener(
                ScrollIdleListener {
                    detailViewModel.dialogVisibility.value = true
                }
            )
        }

        binding.toolbar.setNavigationOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks handle the press
            // before default navigation.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.inflateMenu(R.menu.shoppinglist_detail)
        // Returns true only for the edit item to mark it handled; other items are left unconsumed.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.shopping_list_edit -> {
                    detailViewModel.internalNavigation.openEditList(
                        detailViewModel.getShoppingListId()
                    )
                    true
                }
                else -> false
            }
        }

        // Collection runs only while the fragment is resumed, so UI updates pause in the
        // background.
        lifecycleScope.launchWhenResumed {
            collectAll(
                vm.detailFlow
            ) {
                adapter.submitList(it.data)
                binding.title.text = it.title
                binding.subtitle.text = it.subtitle
                touchHelper.resetSwipe()
                shoppingListSwipeCallback.isSwipeEnabled = it.isEditable
                binding.searchPlaceholder.run {
                    // The search entry is shown only for editable lists below 999 items; for
                    // example 998 items shows it, 999 hides it.
                    visibility =
                        if (it.isEditable && (it.itemCount < 999)) View.VISIBLE else View.GONE
                }
                binding.toolbar.getMenu().findItem(
                    R.id.shopping_list_edit
                )
                    .isVisible = it.isEditable
                // The offline notice is touched only once a titled, non-empty list has arrived;
                // otherwise it keeps its previous visibility.
                if (it.title.isNotEmpty() && (it.itemCount > 0)) {
                    binding.offlineNotifier.visibility =
                        if (it.isEditable) View.GONE else View.VISIBLE
                }
            }
        }

        binding.searchPlaceholder.setDebouncedClickListener {
            detailViewModel.internalNavigation
                .openSearch(detailViewModel.getShoppingListId())
        }

        detailViewModel.badgeCountData.observeNonNullOwner(viewLifecycleOwner) {
            // A null value returns early; after showing the message the value is cleared so the
            // same message is not replayed when the LiveData is observed again.
            binding.showMessage(LocalizedStrings.getString(it ?: return@observeNonNullOwner, resources))
            detailViewModel.badgeCountData.value = null
        }

        // The new list name is passed as the single format argument of the renamed message.
        detailViewModel.titleData.observeNonNullOwner(viewLifecycleOwner) {
            binding.showMessage(
                LocalizedStrings.formatString(
                    resources,
                    arrayOf(it),
                    R.string.synomex_list_successfully_renamed_snackbar_message
                )
            )
            detailViewModel.titleData.value = null
        }

        detailViewModel.viewStateData.observe(viewLifecycleOwner) {
            when (it) {
                is SearchTextChanged -> {
                    Snackbar.make(
                        binding.root,
                        LocalizedStrings.formatFragmentString(
                            this,
                            arrayOf("0"),
                            R.string.synomex_shopping_list_edit_error_message
                        ),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.snackbar_action_text_color
                            )
                        )
                        // The empty action leaves only the snackbar's own dismissal on tap.
                        setAction(android.R.string.ok) { }
                        view.apply {
                            // The cast requires the snackbar's parent to be a CoordinatorLayout
                            // and throws otherwise; setting gravity to TOP shows the snackbar at
                            // the top of the screen.
                            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                                gravity = Gravity.TOP
                            }
                        }
                        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                    }.run {
                        show()
                    }

                    // Resetting to the initial state stops the same error snackbar from being
                    // shown again.
                    detailViewModel.viewStateData.value =
                        SelvaTroStateInitial
                }
                // The initial state and the view states show no message.
                else -> {}
            }
        }

        // The search field only acts as a placeholder here; typing is disabled.
        binding.searchBar.searchField.run {
            isFocusable = false
            isFocusableInTouchMode = false
            // An input type of 0 is TYPE_NULL, so no soft keyboard opens for the field.
            inputType = 0
        }

        detailViewModel.dialogVisibility.observe(viewLifecycleOwner) {
            // If the fragment is detached, activity is null and the keyboard is left untouched.
            activity?.let { act -> act.toggleKeyboard(it) }
        }
    }

    override fun injectDependencies() {
        // Builds the component from this fragment, injects the @Inject fields, and keeps the
        // component for get().
        component = createMealBoostComponent(this).also {
            it.inject(this)
        }
    }

    /**
     * Returns the component created in injectDependencies, so it must not be called before
     * injection.
     */
    override fun get(): Any = component
}
